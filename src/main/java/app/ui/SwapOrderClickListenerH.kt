/*
 * Forwards every click to the holder's onItemClick callback, ignoring the view.
 */
package app.ui

import android.view.View

class SwapOrderClickListenerH(
    val holder: SwapOrderViewHolder
) : View.OnClickListener {
    override fun onClick(it: View?) {
        holder.onItemClick.invoke()
    }
}
