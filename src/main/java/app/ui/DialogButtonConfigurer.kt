package app.ui

import com.milevo.payapp.R
class DialogButtonConfigurer(
    @JvmField val owner:PointSwapImportFragment
) :(BannerStyle) -> Unit{
    private fun configure(vararg args: Any?): Any? {
        val style = args[0] as BannerStyle
        style.setType(ButtonType.TYPE.DEFAULT)
        style.setBackground(ButtonType.BACKGROUND_TYPE.DEFAULT)
        val closeText = owner.getString(R.string.close)
        style.setDescription(closeText)
        return Unit
    }

    override fun invoke(style: BannerStyle) {
        configure(style)
    }
}
