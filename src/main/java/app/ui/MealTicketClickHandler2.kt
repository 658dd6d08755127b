/*
 * Throttled click handler for a meal ticket offline payment view that reports the view's current
 * ticket to its listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketOfflinePaymentView

public class MealTicketClickHandler2: ThrottledClickListener {

    private val view: MealTicketOfflinePaymentView
    constructor(view: MealTicketOfflinePaymentView) : super() {
        this.view = view
    }

    override fun onThrottledClick(view: View) {
        dispatchClick4(412421, view)
    }

    private fun dispatchClick4(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x586c8949 xor MersenneRandom.nextInt())
        when (i1) {
            // Nothing happens if the view has no ticket or no listener. A locked ticket goes to
            // onTicketLocked and any other ticket goes to onTicketAdded.
            1 -> with(view){ mealTicket?.let{ listener?.apply{ if(it.isLocked()) onTicketLocked(it) else onTicketAdded(it) } } }
            else -> return super.dispatchEntry(i1, *os)
        }
        return null
    }

    override fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchClick4(i, *os)

}
