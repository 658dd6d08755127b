/*
 * Sends a balance payment authentication carrying a FIDO result and token through the view model's
 * API, and drives that view model's progress, screen and dialog LiveData from the outcome.
 * Progress is raised before the suspending call and lowered again in each of the three result
 * branches. Success switches the screen type, while both failure kinds show their message in a
 * default confirm dialog.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

internal class FidoAuthSendJob(
    private val viewModel: SheetViewModel,
    private val amount: Long,
    private val authToken: String,
    private val authResult: FidoAuthResult
) {

    suspend fun send() {
        viewModel.progress.value = true

        // If no member is selected, the inflow path and reference key are sent as empty strings
        // instead of failing.
        when (val response = viewModel.fidoAuthApi.submitBalanceAuth(
            sessionId = viewModel.sessionId,
            sessionSeq = viewModel.sessionSeq,
            paymentInflowPath = viewModel.selectedMember()?.paymentInflowPath.orEmpty(),
            paymentReferenceKey = viewModel.selectedMember()?.paymentReferenceKey.orEmpty(),
            totalAmount = amount,
            authToken = authToken,
            authResult = authResult
        )) {
            is TypedHolder -> {
                viewModel.progress.value = false
                viewModel.screenType.value = SheetViewModel.PointFamilyMasterMemberScreenType.POINT_FAMILY_MASTER_MEMBER
            }
            is FailureResult -> {
                // 예외 메시지가 없거나 공백이면 기본 문구로 대체
                val errorInfo = ErrorInfo(false, -1, response.exception.message?.takeIf { it.isNotBlank() } ?: "")
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(errorInfo.message, ConfirmActionType.DEFAULT)
            }
            is ApiErrorResult -> {
                val errorInfo = response.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(errorInfo.message, ConfirmActionType.DEFAULT)
            }
        }
    }

}
