/*
 * Routes a charge API response to the owner's events flow: a charge-state event on success,
 * otherwise a confirm dialog carrying the message.
 */
package app.ui

import com.milevo.payapp.model.point.TorreDexChargeResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

class ChargeResultEmitter(
  val owner: OfflinePaymentViewModel,
) {

  suspend fun resumeSuspend(y: ApiResponse<TorreDexChargeResult>) {
    val flow = owner.events
    if (y.isSuccessCode()) {
      val result = y.result as TorreDexChargeResult
      flow.emit(TorreDexChargeState(result))
    } else {
      // A null message is replaced so the dialog never receives null text.
      val message = y.message ?: ""
      flow.emit(ConfirmDialogData(message, ConfirmActionType.LR))
    }
  }
}
