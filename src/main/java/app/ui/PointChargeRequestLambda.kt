/*
 * Runs one point-charge payment request as a suspend call and turns the repository's response into
 * view model state. It shows progress, sends the PG code, amount and reserve order number, and
 * then handles three response types. A successful body records the charge and moves the sheet to
 * its result state. Any other handled outcome clears progress and shows a confirm dialog with a
 * message.
 */
package app.ui

import com.ixdatro.payco.entity.payment.PgCode
import com.ixdatro.payco.point.charge.mobile.PointChargeMobileSheetState
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PointChargeRequestLambda(private val viewModel: PointChargeViewModel) {
    suspend fun invoke() {
        val vm = viewModel
        vm.progress.value = true
        // The PG code falls back to PgCode.DEFAULT.code when request() is null. The reserve order
        // number is passed as null in that case.
        val response = vm.repository.requestPayment(
            vm.request()?.pgCode ?: PgCode.DEFAULT.code,
            vm.amount(),
            vm.request()?.reserveOrderNo
        )
        if (response is TypedHolder) {
            val body = response.value
            vm.progress.value = false
            // Only a success code stores the result and switches the sheet to RESULT before
            // calling closeSheet(true). A non-success body shows its own message instead.
            if (body.isSuccessCode()) {
                vm._chargeRecord.value = body.result
                vm._sheetState.value = PointChargeMobileSheetState.RESULT
                vm.closeSheet(true)
            } else {
                vm.showDialogMessage.value = ConfirmRequest(body.message, ConfirmActionType.DEFAULT)
            }
        }
        if (response is SourceWrapper) {
            val body = response.source
            vm.progress.value = false
            vm.showDialogMessage.value = ConfirmRequest(body.message, ConfirmActionType.DEFAULT)
        } else if (response is FailureResult) {
            val cause = response.exception
            // A null or blank exception message is replaced by a default message decoded at call
            // time.
            val message = cause.message.orEmpty().ifBlank {
                PayloadFlag.decodeString(
                    "",
                    (PcgRandomProbe.seedInt() xor -7931).toShort(),
                    (PcgRandomProbe.seedInt() xor -25020).toShort(),
                )
            }
            // The -1 code and false flag are not read here; only the message reaches the dialog.
            val error = ApiErrorResponse(false, -1, message)
            vm.progress.value = false
            vm.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.DEFAULT)
        }
    }
}
