/*
 * Passes only banner point events on to the wrapped view's listener, while state and error
 * callbacks are ignored.
 */
package app.ui

import com.pridabex.banner.common.Listener
import com.ixdatro.sdk.pridabex.view.PridabexView

class BannerViewListener(val view: PridabexView) : Listener.OnBannerViewListener {
    override fun onBannerViewState(bannerViewState: String?, detail: String?) {}

    override fun onBannerPoint(targetId: String?, point: Int) {
        // When the view has no listener set, the point is dropped.
        view.pridabexBannerListener?.onBannerPoint(targetId, point)
    }

    override fun onBannerViewError(errorCode: String?, detail: String?) {}
}
