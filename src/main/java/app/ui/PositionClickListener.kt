/*
 * On click, reports the position fixed at construction to the holder's callback. Nothing happens
 * while the callback is null.
 */
package app.ui

import android.view.View

internal class PositionClickListener(
    private val holder: ListenerHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.callback?.updateState(position)
    }
}
