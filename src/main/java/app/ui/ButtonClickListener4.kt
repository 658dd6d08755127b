/*
 * Forwards each click to the coupon holder's static more-click handler.
 */
package app.ui

import android.view.View

class ButtonClickListener4(val handler: CouponCollectionViewHolder3) : View.OnClickListener {

    override fun onClick(v: View) {
        CouponCollectionViewHolder3.handleMoreClick(handler)
    }
}
