/*
 * Handles the resident number dialog: confirm shows an error for a null or blank number, otherwise
 * sends it to the confirm view model; cancel does nothing.
 */
package app.ui

import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ResidentNumberConfirmListener(private val activity: ResidentNumberInputActivity) : DialogButtonListener2 {

	override fun onClickPositiveButton() {
		val qR = (activity.residentNumber)
		if ((qR == null) || ((qR).isBlank())) {
			ResidentNumberInputActivity.showEmptyError(activity)
		} else {
			val tg = ResidentNumberInputActivity.getViewModel(activity) as ConfirmViewModel
			// The number is read again after the check, so the elvis fallback covers only this
			// second read.
			val qR1 = activity.residentNumber
			tg.requestConfirm((qR1 ?: ""), ConfirmActionType.RESIDENT_NUMBER)
		}
	}

	override fun onClickNegativeButton() {
		// Empty dialog button listener
	}
}
