package app.ui

import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity

class CompatTestSetupAction(
    private val activity: PaycoCompatTestKotlinActivity,
) : (BannerStyle) -> Unit {

    override fun invoke(style: BannerStyle) = configure(style)

    fun configure(style: BannerStyle) {
        style.type = ButtonType.TYPE.BUTTON
        style.title = ""
        style.isVisible = true
        style.isEnableState = true
        style.payload = TestDialogClickListener(activity)
    }
}
