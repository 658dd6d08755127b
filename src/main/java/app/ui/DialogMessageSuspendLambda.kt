/*
 * Routes a barcode result: on success a view-state event is sent to the ticket view model;
 * otherwise a default confirm dialog is posted using validSecond.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class DialogMessageSuspendLambda(
    private val viewModel: TicketViewModel
) {
    suspend operator fun invoke(message: Any?) {
        val barcodeResult = message as BarcodeResult
        if (barcodeResult.isSuccess()) {
            viewModel.sendEvent(ViewStateWrapper(barcodeResult))
            return
        }

        viewModel.showDialogMessage.value =
            ConfirmRequest(
                barcodeResult.validSecond,
                ConfirmActionType.DEFAULT
            )
    }
}
