package app.ui

import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

object BannerValidator : (PointPromotionBanner) -> Unit {

    private fun checkBanner(tag: Int, vararg args: Any?): Any? {
        // Operations are selected by the tag's remainder modulo 12130.
        if (tag % 12130 != 6663) {
            return null
        }
        // Only enforces that a banner was given; nothing else is done with it.
        args[0] as PointPromotionBanner
        return Unit
    }

    override fun invoke(p1: PointPromotionBanner) {
        checkBanner(358433, p1)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = checkBanner(op, *args)
}
