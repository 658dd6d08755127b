/*
 * Fills a BannerStyle as a confirm-only, visible and enabled button bar with an empty title and a
 * click listener bound to the test activity.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import com.milevo.payapp.menu.test.PaycoCompatTestKotlinActivity

class TestActivityConfigurer(private val activity: PaycoCompatTestKotlinActivity) : (BannerStyle) -> Unit {
    /**
     * Lets the object be passed as a (BannerStyle) -> Unit; it only delegates to configure.
     */
    override fun invoke(item: BannerStyle) {
        configure(item)
    }

    fun configure(item: BannerStyle) {
        item.apply {
            type = BottomActionButtonBar.TYPE.CONFIRM_ONLY
            title = ""
            visible = true
            enabled = true
            payload = PaycoCompatTestClickListener(activity)
        }
    }
}
