/*
 * Loads the card list for the credit-info screen and sets the view model's progress, visibility
 * and dialog LiveData from the result. Progress is set to true before the request and back to
 * false for each of the three handled result types. A typed result sets visibility from the
 * response. An error or failure result posts a confirm dialog with its message, while an error
 * object marked successful hides the content instead.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

class CouponFetchCoroutine(private val viewModel: CreditInfoViewModel) {

    suspend fun resumeFetch() {
        viewModel.getProgress().postValue(true)

        CreditInfoViewModel.getRepository(viewModel)

        val responseType = CardListResponseTypeToken().type
        val requestParams = ApiRequest6().apply {
            endpoint = ApiUrlV2.Companion.getRequestUrl()
            method = RequestMethod.POST
        }

        val callResult = ApiClient.executeRequest(
            requestParams.getCallResult(),
            responseType
        )

        if (callResult is TypedHolder<*>) {
            val response = callResult.value as CardListResponse
            viewModel.getProgress().postValue(false)
            // setValue applies at once and needs the main thread, unlike the posted progress
            // updates.
            viewModel.visibleLiveData.setValue(response.isAvailable())
        }

        // A plain if rather than else-if, so a typed result is also tested against both error
        // types.
        if (callResult is ApiErrorResult) {
            val errorResponse = callResult.errorObject
            viewModel.getProgress().postValue(false)
            if (!errorResponse.isSuccess) {
                viewModel.getShowDialogMessage().postValue(
                    ConfirmRequest(
                        errorResponse.message,
                        ConfirmActionType.DEFAULT
                    )
                )
            } else {
                viewModel.visibleLiveData.setValue(false)
            }
        } else if (callResult is FailureResult) {
            var message = callResult.exception.message
            // A null or blank exception message falls back to a message decoded at run time.
            if (message.isNullOrBlank()) {
                message = MessageDecoder.decode(
                    "",
                    (MaskSource.value() xor 0x37dd).toShort(),
                    (MaskSource.value() xor 0x3fcd).toShort()
                )
            }
            // Wraps the failure in the same shape as a server error, with isSuccess false and code
            // -1, so it reaches the dialog the same way.
            val errorResponse = ErrorResponse(
                isSuccess = false,
                code = -1,
                message = message
            )
            viewModel.getProgress().postValue(false)
            if (!errorResponse.isSuccess) {
                viewModel.getShowDialogMessage().postValue(
                    ConfirmRequest(
                        errorResponse.message,
                        ConfirmActionType.DEFAULT
                    )
                )
            } else {
                viewModel.visibleLiveData.setValue(false)
            }
        }
    }
}
