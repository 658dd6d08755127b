/*
 * Sets up a BannerStyle as a visible, enabled, confirm-only button bar with an empty title,
 * carrying a click listener built from the test activity.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity

class CompatTestSetupAction(
    private val activity: PaycoCompatTestKotlinActivity,
) : (BannerStyle) -> Unit {

    /**
     * Lets the object be passed wherever a BannerStyle setup function is expected.
     */
    override fun invoke(style: BannerStyle) = configure(style)

    fun configure(style: BannerStyle) {
        style.type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
        style.title = ""
        style.visible = true
        style.enabled = true
        style.payload = TestDialogClickListener(activity)
    }
}
