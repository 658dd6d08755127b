/*
 * Callback that ignores its DialogMessage and changes the coupon screen's binding so only the
 * second view shows. It sets the first, third and fourth views to GONE, so they are hidden and
 * take up no layout space.
 */
package app.ui

import android.view.View

class ViewStateApplier(private val holder: CouponScreen) : Function1<DialogMessage, Unit> {
    override fun invoke(dm: DialogMessage) {
        holder.binding.first.visibility = View.GONE
        holder.binding.second.visibility = View.VISIBLE
        holder.binding.third.visibility = View.GONE
        holder.binding.fourth.visibility = View.GONE
    }
}
