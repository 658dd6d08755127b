/*
 * Runs a FIDO-authenticated family member request against the family home held by the view model,
 * then writes the outcome back into that view model's shared state. It reads the home, turns
 * progress on, and calls requestFidoAuth with the home's family and member fields plus the given
 * request sequence, passcode and auth result. It then branches on the three ApiResult cases. Each
 * branch turns progress off: success switches the screen type to HOME, while a server error or a
 * thrown failure posts an alert dialog with the error message.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

class FamilyMemberRequestContinuation(
    private val viewModel: PointFamilyMemberScreens,
    private val requestSeq: Long,
    private val paymentKey: String,
    private val authResult: FidoAuthResult
) {

    suspend fun execute() {
        // Without a family home nothing happens: progress is never shown and no request is sent.
        val home = viewModel.getFamilyHome() ?: return
        viewModel.progress.value = true

        // Missing member info does not stop the request; its fields fall back to zero and blank
        // defaults.
        val result = viewModel.authRequests.requestFidoAuth(
            familySeq = home.familySeq,
            familyMemberSeq = home.memberHomeInfo?.familyMemberSeq ?: 0L,
            paymentInflowPath = home.memberHomeInfo?.paymentInflowPath ?: "",
            paymentReferenceKey = home.memberHomeInfo?.paymentReferenceKey ?: "",
            requestSeq = requestSeq,
            password = paymentKey,
            authResult = authResult
        )
        when (result) {
            is ApiResult.TypedHolder<*> -> {
                val data = result.value as MemberAuthResponse
                viewModel.progress.value = false
                viewModel.screenType.value = PointFamilyMemberScreens.PointFamilyMemberScreenType.HOME
            }

            is ApiResult.SourceWrapper<*> -> {
                val error = result.source as ApiErrorResponse
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = AlertDialogRequest(error.message, ConfirmActionType.DEFAULT)
            }

            is ApiResult.FailureResult -> {
                // A null or blank exception message is replaced by the text the block below
                // produces.
                val message = result.exception.message?.takeUnless { it.isBlank() }
                    ?: run {
                        val key = (CipherKey.value() xor -4880).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            codes[index] = codec.encode(codec.decode(codePoint) - (key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                // Gives a thrown failure the same error shape as a server error, with code -1, so
                // both paths show the dialog the same way.
                val fail = ApiErrorResponse(
                    isSuccess = false,
                    code = -1,
                    message = message
                )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = AlertDialogRequest(fail.message, ConfirmActionType.DEFAULT)
            }
        }
    }

}
