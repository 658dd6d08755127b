/*
 * Forwards any click to the view holder's onCancelClick callback and does nothing when that
 * callback is null.
 */
package app.ui

import android.view.View

class PresenterClickListener4(
    @JvmField
    val presenter: SwapOrderViewHolder
) : View.OnClickListener {
    override fun onClick(
        view: View?
    ) {
        presenter.onCancelClick?.invoke()
    }
}
