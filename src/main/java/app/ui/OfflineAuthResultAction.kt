/*
 * Shows a confirm request's message as an alert dialog on the offline payment auth activity.
 */
package app.ui

import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity
import com.ixdatro.payco.ui.activity.ConfirmActionType

import kotlin.Unit
import kotlin.jvm.functions.Function1

class OfflineAuthResultAction(private val activity: RenewalOfflinePaymentAuthActivity) : Function1<ConfirmRequest, Unit> {
	override fun invoke(request: ConfirmRequest) {
		// A null message becomes "". The FINISH action makes the dialog finish on confirm and not
		// cancelable; any other action gives the reverse.
		PaycoAlertDialog.invoke(
			activity, request.message ?: "",
			finishOnConfirm = request.confirmActionType == ConfirmActionType.FINISH,
			cancelable = request.confirmActionType != ConfirmActionType.FINISH
		)
	}
}
