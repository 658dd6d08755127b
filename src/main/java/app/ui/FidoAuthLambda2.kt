/*
 * Runs a payment request after FIDO authentication and routes the outcome into the view model's
 * LiveData. It raises the progress flag, awaits fetchWithAmounts with values read from the view
 * model plus the three constructor values, then clears progress in each handled branch. Success
 * switches the screen to COMPLETE; both failure kinds post a DISMISS dialog.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

internal class FidoAuthLambda2(
    private val viewModel: AuthResultHandler,
    private val setRegisterResult: Long,
    private val setLiveNetworkStatusAndTags: String,
    private val payValue: FidoAuthResult,
) {

    suspend fun resume() {
        // Set before the suspending call so the indicator shows while the request is pending.
        viewModel.progress.value = true
        when (val result = viewModel.paymentRequest.fetchWithAmounts(
            amount = viewModel.amount,
            easyPaymentPgSeq = viewModel.selectedPaymentOption()?.easyPaymentPgSeq ?: 0L,
            auth = setRegisterResult,
            tid = viewModel.merchantCode,
            amount2 = viewModel.productName,
            amount3 = setLiveNetworkStatusAndTags,
            isSuccess = payValue
        )
        ) {
            is TypedHolder -> {
                viewModel.progress.value = false
                // Screen changes only after progress is cleared.
                viewModel.screenType.value = AuthResultHandler.ScreenType.COMPLETE
            }

            is SourceWrapper -> {
                viewModel.progress.value = false
                // The server's own message is shown as is.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.source.message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }

            is FailureResult -> {
                // A null or blank exception message falls back to the decoded default text.
                val message = result.exception.message.takeUnless { it.isNullOrBlank() }
                    ?: decodeWithKey(
                        "",
                        (getIntValue() xor 0x56EA).toShort(),
                        (getIntValue() xor 0xD69).toShort()
                    )
                // Code -1 marks a client-side failure; only its message is used below.
                val error = ApiResponse48(isSuccess = false, code = -1, message = message)
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = error.message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }
        }
    }
}
