/*
 * Submits a QR payment together with a FIDO authentication result and maps the repository's answer
 * onto the view model's progress flag, screen type and dialog state. Nothing runs when
 * getAuthRequest() is null. Otherwise progress is raised before submitPayment and lowered in each
 * of the three result branches.
 */
package app.ui

import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * FIDO 인증 플로우
 */
class FidoAuthLambda(
    val viewModel: QrPaymentViewModel,
    val requestId: Long,
    val sessionKey: String,
    val authResult: FidoAuthResult
) {
    suspend fun runFidoAuth() {
        // 인증 요청 정보 확인
        val authRequest = viewModel.getAuthRequest() ?: return
        
        // 로딩 시작
        viewModel.getProgress().setValue(true)
        
        // API 호출 (FIDO 인증 결과 포함)
        val result = viewModel.repository.submitPayment(
            viewModel.paymentId,
            authRequest.requestKey,
            authRequest.requestToken,
            requestId,
            sessionKey,
            authResult
        )
        
        // Both error kinds show their message with DISMISS, unlike the FINISH used for balance
        // errors in ApiRequestLambda4.
        when (result) {
            is ApiResult.SourceWrapper -> {
                viewModel.getProgress().setValue(false)
                val errorInfo = result.error
                
                viewModel.getShowDialogMessage().setValue(
                    ConfirmRequest(
                        message = errorInfo.message,
                        confirmType = ConfirmActionType.DISMISS
                    )
                )
            }
            is ApiResult.TypedHolder -> {
                // Any TypedHolder result counts as success and switches screenType to COMPLETE.
                viewModel.getProgress().setValue(false)
                val paymentResult = result.data
                
                // 성공 시 완료 화면으로 전환
                viewModel.screenType.setValue(QrPaymentViewModel.ScreenType.COMPLETE)
            }
            is ApiResult.FailureResult -> {
                val error = result.throwable
                // A null or blank throwable message becomes an empty string; the ErrorInfo wraps
                // it with success false and code -1, and only the message reaches the dialog.
                val errorMessage = error.message.orEmpty().ifBlank { "" }
                
                val errorInfo = ErrorInfo(
                    success = false,
                    code = -1,
                    message = errorMessage
                )
                viewModel.getProgress().setValue(false)
                viewModel.getShowDialogMessage().setValue(
                    ConfirmRequest(
                        message = errorInfo.message,
                        confirmType = ConfirmActionType.DISMISS
                    )
                )
            }
        }
    }
}
