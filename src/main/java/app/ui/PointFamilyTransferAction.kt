/*
 * Runs as a suspend function taking a CoroutineScope. It turns progress on, picks a repository
 * transfer call by screen type, then maps the response to screen state or an error dialog. All
 * state is read from and written to the shared viewModel. Every handled response branch turns
 * progress off before it sets the screen type or dialog.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType
import com.ixdatro.payco.point.family.input.model.PointFamilyInputTransferInfo
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

/**
 * Executes the point transfer after the user completes authentication.
 */
internal class PointFamilyTransferAction(
    private val viewModel: IntListener,
    private val amount: Long,
    private val key: String?,
    private val authResult: FidoAuthResult?,
    private val memo: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        viewModel.progress.value = true
        // A periodic transfer sends period details built from the transfer result; every other
        // screen type uses the memo call instead.
        val response = when(viewModel.getScreenType()){
            PointFamilyInputScreenType.PERIODIC_TRANSFER -> {
                // The cast throws ClassCastException if the transfer result is not
                // PointFamilyInputData.
                val pd = viewModel.getTransferResult() as PointFamilyInputData
                // Missing options fall back to an empty period name and a detail value of 1; in
                // the other branch a null memo is sent as an empty string.
                viewModel.repository.transferWithInfo(
                    viewModel.pointAmount,
                    viewModel.remainingPoints,
                    PointFamilyInputTransferInfo(
                        pd.options?.periodType?.name ?: "",
                        pd.options?.detail?.value ?: 1,
                        viewModel.currentPoints
                    ),
                    viewModel.recipientName,
                    viewModel.recipientPhone,
                    amount,
                    key,
                    authResult,
                )
            }
            else -> viewModel.repository.transferWithoutInfo(
                viewModel.pointAmount,
                viewModel.remainingPoints,
                memo ?: "",
                viewModel.recipientName,
                viewModel.recipientPhone,
                amount,
                key,
                authResult
            )
        }
        when(response){
            is ApiSuccess -> {
                viewModel.progress.value = false
                // On success the screen switches to the completion state rather than showing a
                // dialog.
                viewModel.screenType.value = PointFamilyInputScreenType.TRANSFER_COMPLETE
            }
            is ApiError -> {
                val error = response.error
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = DialogMessage(
                    message = error.message,
                    confirmAction = ConfirmActionType.DISMISS,
                )
            }
            is ApiException -> {
                // A null or blank exception message is replaced by defaultErrorMessage, so the
                // dialog never shows empty text from that source.
                val exceptionMessage = response.exception.message
                val error = ErrorInfo(
                    false,
                    -1,
                    message = if (exceptionMessage.isNullOrBlank()) defaultErrorMessage() else exceptionMessage
                )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = DialogMessage(
                    message = error.message,
                    confirmAction = ConfirmActionType.DISMISS,
                )
            }
        }
    }

    // Fallback text shown when the exception carries no message.
    private fun defaultErrorMessage(): String {
        // The seed is combined with a fixed constant and truncated to Short before being used in
        // the per-character shift.
        val seed = (SeedProviderH.seed() xor 0x97f).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // Keys are reused cyclically, since the index wraps modulo the table size.
            val mask = KeyTable.keys[index % KeyTable.keys.size]
            codePoints[index] = codec.encode((mask.toInt() xor (seed + seed + index)) + decoded)
            index++
        }
        // Only the index code points written by the loop are used to build the result.
        return String(codePoints, 0, index)
    }
}
