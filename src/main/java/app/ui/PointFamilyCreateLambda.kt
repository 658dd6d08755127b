/*
 * Creates a point family through the view model's pointFamilyApi and reports the outcome back
 * through the same view model. The progress flag is set true before the request and false in each
 * of the three outcome branches. Success posts a PointFamilyCreateHolder event. An API error or a
 * failure sets showDialogMessage to a ConfirmRequest with the default action.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

class PointFamilyCreateLambda(
    private val viewModel: BottomSheetViewModel,
    private val familyId: Long,
    private val familyName: String,
    private val authResult: FidoAuthResult
) {
    /**
     * Suspends, so it must be called from a coroutine; all view model state it touches is read or
     * written here in sequence.
     */
    suspend fun createFamily() {
        viewModel.progress.value = true
        // A missing payment selection or intro info becomes 0 or an empty string, and the request
        // is still sent rather than aborted.
        val selectedPgSeq = viewModel.selectedPaymentMethod()?.easyPaymentPgSeq ?: 0L
        val entryPaymentPath = viewModel.introInfo()?.paymentInflowPath ?: ""
        val referKey: String = viewModel.introInfo()?.paymentReferenceKey ?: ""

        viewModel.pointFamilyApi.createPointFamily(
            easyPaymentPgSeq = selectedPgSeq,
            paymentInflowPath = entryPaymentPath,
            paymentReferenceKey = referKey,
            familyId,
            familyName,
            authResult
        ).onSuccess {
            viewModel.progress.value = false

            viewModel.postEvent(PointFamilyCreateHolder(it.result))
        }.onError { _, error ->
            viewModel.progress.value = false
            // The error branch uses the message of the error object it receives directly.
            viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.DEFAULT)

        }.onFailure {
            // A failure is wrapped in a local ErrorResponse with code -1 so the dialog sees the
            // same shape as the error case; a null or blank message is replaced by the fallback
            // below.
            val error = ErrorResponse(
                false, -1,
                it.message?.takeIf { msg -> msg.isNotBlank() }
                    ?: run {
                        // fallback message, decoded at runtime
                        val key = (MaskSeed.value() xor 0x995).toShort()
                        val decoded = IntArray("".length)
                        val reader = CodePointIterator("")
                        var length = 0
                        while (reader.hasNextCodePoint()) {
                            val codePoint = reader.nextCodePoint()
                            val mapper = CodePointMapper.forCodePoint(codePoint)
                            // Each output code point is the mapper's index for the input minus
                            // twice the key plus the current position.
                            decoded[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + length))
                            length++
                        }
                        String(decoded, 0, length)
                    }
            )
            // Progress is cleared before the dialog is requested, matching the error branch.
            viewModel.progress.value = false

            viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.DEFAULT)

        }
    }
}
