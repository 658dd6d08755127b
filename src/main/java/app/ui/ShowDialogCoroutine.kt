/*
 * Runs a FIDO authentication submit as a coroutine body and reports the outcome through the sheet
 * view model. It raises the progress flag and sends the view model's timestamp, app id and
 * selected member data along with the request id, pass token and FIDO result. It then clears the
 * progress flag and either signals success or posts a confirm dialog with an error message.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class ShowDialogCoroutine(
    val viewModel: SheetViewModel,
    val requestId: Long,
    val passToken: String,
    val fidoAuthResult: FidoAuthResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progress.value = true

        // If no member is selected, both member fields are sent as empty strings. selectedMember()
        // is called once for each field.
        val response = viewModel.fidoAuthApi.submitFidoAuthAlt(
            viewModel.timestamp,
            viewModel.appId,
            viewModel.selectedMember()?.paymentInflowPath ?: "",
            viewModel.selectedMember()?.paymentReferenceKey ?: "",
            requestId,
            passToken,
            fidoAuthResult,
        )

        if (response is ApiSuccess) {
            viewModel.progress.value = false
            viewModel.onFidoAuthSuccess()
        }

        // A response that is none of ApiSuccess, ApiFailure or ApiError leaves the progress flag
        // set to true.
        if (response is ApiFailure) {
            val source = response.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(source.message, ConfirmActionType.CONFIRM)
        } else if (response is ApiError) {
            // a missing or blank error message falls back to a default text
            val message = response.exception.message.let {
                if (it.isNullOrBlank()) {
                    val key = ShiftKey.value()
                    StringDecoder2.decode("", ((key or 0xffffa807.toInt()) and (key.inv() or (-22521).inv())).toShort())
                } else {
                    it
                }
            }
            val e = ErrorInfo(false, -1, message)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(e.message, ConfirmActionType.CONFIRM)
        }
    }
}
