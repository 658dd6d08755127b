/*
 * Fetches card certificate data for one user and device through the view model's repository and
 * publishes the outcome in the view model's observable values. Progress is set true before the
 * suspending call and false once it returns. A success code stores the result in cardInfoState. A
 * non-success code, an ApiError or a FailureResult each post a ConfirmRequest with ACTION_FINISH
 * to toastMessage.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class SubmitRequestContinuation(
    private val viewModel: CardRegistrationViewModel,
    private val accessToken: String,
    private val userId: String,
    private val phoneCountryCode: String,
    private val phoneNumber: String,
    private val deviceId: String
) {
    suspend fun submitRequest() {
        viewModel.progress.value = true
        val response = viewModel.repositoryOf.getCardCertificate(accessToken, userId, phoneCountryCode, phoneNumber, deviceId)
        viewModel.progress.value = false
        when (response) {
            is ApiSuccess<*> -> {
                val apiResponse = response.value as ApiResponse<CertifyCardData>
                if (apiResponse.isSuccessCode()) {
                    viewModel.cardInfoState.value = apiResponse.result
                } else {
                    viewModel.toastMessage.value = ConfirmRequest(
                        message = apiResponse.message,
                        confirmActionType = ConfirmActionType.ACTION_FINISH,
                        title = apiResponse.title
                    )
                }
            }
        }
        when (response) {
            is ApiError -> {
                viewModel.toastMessage.value = ConfirmRequest(
                    message = response.source.message,
                    confirmActionType = ConfirmActionType.ACTION_FINISH
                )
            }
            is FailureResult -> {
                var message = response.exception.message
                // A null or blank exception message is replaced with an empty string, so ErrorInfo
                // always gets a non-null message.
                if (message.isNullOrBlank()) {
                    message = ""
                }
                // Only the message of this ErrorInfo reaches the ConfirmRequest; false and -1 are
                // not read here.
                val errorInfo = ErrorInfo(false, -1, message)
                viewModel.toastMessage.value = ConfirmRequest(
                    message = errorInfo.message,
                    confirmActionType = ConfirmActionType.ACTION_FINISH
                )
            }
        }
    }
}
