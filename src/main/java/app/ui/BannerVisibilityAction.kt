/*
 * Resets the offline coupon screen to its content state whenever a dialog message arrives,
 * whatever the message holds.
 */
package app.ui

import android.view.View

internal class BannerVisibilityAction(private val host: OfflineCouponFragment) : (DialogMessage) -> Unit {
    override fun invoke(message: DialogMessage) {
        host.binding!!.backgroundView.setBackgroundColor(host.whiteColor)
        host.binding!!.titleView.setBackgroundColor(host.whiteColor)
        host.binding!!.contentView.visibility = View.VISIBLE
        // INVISIBLE keeps the empty view's layout space, while GONE removes the bottom view's.
        host.binding!!.emptyView.visibility = View.INVISIBLE
        host.binding!!.bottomView.visibility = View.GONE
    }
}
