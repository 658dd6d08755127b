/*
 * Click action for a valid meal ticket. When the detail has use-button info, it sends that info's
 * action type to the TicketViewModel as an ActionType2 event, and otherwise does nothing.
 */
package app.ui

import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail

class MealTicketUseAction2(val detail: ValidMealTicketDetail, val actionHandler: TicketViewModel) : () -> Unit {
	override fun invoke() {
		detail.mMealTicketUseButtonInfo?.let {
			actionHandler.sendEvent(ActionType2(it.mActionType))
		}
	}

	// Routes an entry code to the matching member
	fun dispatch(i: Int, vararg os: Any?): Any? {
		return when (i % (0x586c8949 xor DispatchKey.value())) {
			6662 -> invoke()
			else -> null
		}
	}
}
