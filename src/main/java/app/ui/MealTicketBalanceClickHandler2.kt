/*
 * Throttled click listener for a master balance view: a click goes through an integer-keyed
 * handler that reports the view's meal ticket to its listener as locked or selected.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMasterBalanceView

class MealTicketBalanceClickHandler2(
    @JvmField val balanceView: MealTicketMasterBalanceView,
) : ThrottledClickListener() {

    private fun onTicketClicked(i: Int, vararg parts: Any?): Any? {
        // Only remainder 1 handles the click and returns null; any other remainder returns
        // whatever the superclass dispatch returns.
        val id = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (id) {
            1 -> {
                val v = parts[0] as View
                // Nothing happens if the ticket or listener is null; the cast view is not used
                // further.
                balanceView.mealTicket?.let { ticket ->
                    if (ticket.isLocked)
                        balanceView.listener?.onTicketLocked(ticket)
                    else
                        balanceView.listener?.onTicketSelected(ticket)
                }
            }
            else -> return super.dispatch(id, *parts)
        }
        return null
    }

    override fun onThrottledClick(view: View) {
        onTicketClicked(776321, view)
    }

    override fun dispatch(i: Int, vararg parts: Any?): Any? = onTicketClicked(i, *parts)
}
