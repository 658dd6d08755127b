/*
 * Sets up a BannerStyle as a filled, cancel-only action button bar whose description is the close
 * string resource.
 */
package app.ui

import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

import app.AppResources5
class DialogConfigurator(val resources: FragmentHost) : (BannerStyle) -> Unit {
    override fun invoke(bannerStyle: BannerStyle) {
        bannerStyle.type = BottomActionButtonBar.TYPE.CANCEL_ONLY
        bannerStyle.background = BottomActionButtonBar.BACKGROUND_TYPE.FILLED
        // Looked up through the host each time the configurator is invoked.
        bannerStyle.description = resources.getString(AppResources5.string.close)
    }
}
