/*
 * A throttled click handler for a meal-ticket bundle view. It reports the view's current ticket to
 * the listener as locked or added, depending on isLocked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.mealticketview.MealTicketMergeBundleView

class MealTicketMergeBundleClick : ThrottledClickListener {
	val view:MealTicketMergeBundleView

	constructor(view:MealTicketMergeBundleView) : super() {
		this.view = view
	}

	override fun dispatch(opcode:Int, vararg operands:Any?):Any? {
		var opLocal = opcode
		opLocal = opLocal.rem(0x586c8949 xor MersenneRandom.nextInt())
		when (opLocal) {
			1 -> {
				val v = operands[0] as View
				val ticket = view.mealTicket
				// With no ticket bound, the click is dropped, and a null listener is skipped by
				// the safe call.
				if (ticket != null) {
					if (ticket.isLocked()) {
						val l = view.listener
						l?.onTicketLocked(ticket)
					} else {
						val l = view.listener
						l?.onTicketAdded(ticket)
					}
				}
				return null
			}
		}
		// Unmatched remainders go to the parent dispatch with the reduced opcode, not the
		// original.
		return super.dispatch(opLocal, *operands)
	}

	override fun onThrottledClick(v:View) {
		dispatch(485201, v)
	}

}
