/*
 * Touch listener for a list row that tells the presenter's host which holder was touched,
 * reporting only ACTION_DOWN events.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Forwards a touch-down on a row to the presenter's host together with the row's holder. */
class HolderTouchListener(
    private val presenter: ReserveListAdapter,
    private val viewHolder: SimpleViewHolder2<*>,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return handleTouch(93427, view, event) as Boolean
    }

    /**
     * Exposes the same switch to callers that pass an explicit id and arguments.
     */
    fun dispatch(actionId: Int, vararg args: Any?): Any? = handleTouch(actionId, *args)
    private fun handleTouch(actionId: Int, vararg args: Any?): Any? {
        when (actionId % (0x586c8949 xor MersenneRandom.nextInt())) {
            8517 -> {
                val view = args[0] as View
                val event = args[1] as MotionEvent
                // Move, up and cancel events fall through without notifying the host.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    presenter.host.onRowTouched(viewHolder as RecyclerView.ViewHolder)
                }
                // Returning false leaves the event unconsumed, so the view's own click and scroll
                // handling still runs after the host is notified.
                return false
            }
        }
        return null
    }
}
