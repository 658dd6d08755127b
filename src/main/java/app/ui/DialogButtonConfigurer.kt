/*
 * Fills a BannerStyle in place: a confirm-only bottom button bar with a filled background, and the
 * owner's close string as its description.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.R
class DialogButtonConfigurer(
    @JvmField val owner:PointSwapImportFragment
) :(BannerStyle) -> Unit{
    private fun configure(vararg args: Any?): Any? {
        val style = args[0] as BannerStyle
        style.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
        style.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
        // The text is looked up on each invoke.
        val closeText = owner.getString(R.string.close)
        style.description = closeText
        return Unit
    }

    override fun invoke(style: BannerStyle) {
        configure(style)
    }
}
