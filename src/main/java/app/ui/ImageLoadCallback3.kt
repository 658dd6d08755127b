/*
 * Image-load listener that shows a coupon holder's image view once loading succeeds.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.view.View

class ImageLoadCallback3(
    val holder: MealTicketDetailAdapter3.CouponViewHolder4
) : GlideRequestListenerBase() {
    /**
     * A failed load leaves the view's visibility unchanged.
     */
    override fun onError(e: Exception?) {}
    override fun onSuccess(resource: Any?) {
        val drawable = resource as Drawable?
        holder.couponImageView.visibility = View.VISIBLE
    }
}
