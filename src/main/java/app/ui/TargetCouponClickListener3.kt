/*
 * Click listener that passes the bound event's shop URL to the view holder's callbacks.
 */
package app.ui

import android.view.View

class TargetCouponClickListener3(
    val presenter: TargetCouponItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Does nothing when the event or the callbacks are null.
        presenter.event?.let { event ->
            presenter.callbacks?.onShopClick(event.mShopUrl)
        }
    }
}
