/*
 * Sends the string list through PartnerTermsApi and reports the outcome through the view model:
 * progress is on during the call, success publishes whether the response code is 0, and both
 * failure kinds post a confirm dialog.
 */
package app.ui

class SubmitAddressLambda(
    val viewModel: PartnerTermsViewModel,
    val it: List<String>
) {

    suspend fun runSuspend() {
        this.viewModel.progress.value = true
        when (val result = PartnerTermsApi.request(it)) {
            is ApiResult.SuccessResponse<*> -> {
                this.viewModel.progress.value = false
                this.viewModel.loadingLiveData.value = (result.value as PaycoAuthResponse).code == 0
            }
            is ApiResult.ErrorResponse -> {
                this.viewModel.progress.value = false
                this.viewModel.showDialogMessage.value = ConfirmRequest(result.response.message)
            }
            is ApiResult.SystemError -> {
                var errorMessage = result.exception.message
                // Falls back to a built-in message when the exception has no usable text.
                if (errorMessage.isNullOrBlank()) {
                    val key = KeyTable.getIntValue()
                    errorMessage = ApkCertLoader.decodeStringWithKey("", ((key or 0x5008) and (key.inv() or 20488.inv())).toShort(), (KeyTable.getIntValue() xor 10803).toShort())
                }
                // The error is wrapped as a failed response with code -1, and only its message
                // reaches the dialog.
                val apiResponse = ApiResponse48(
                    false,
                    -1,
                    errorMessage
                )
                this.viewModel.progress.value = false
                this.viewModel.showDialogMessage.value = ConfirmRequest(apiResponse.message)
            }
        }
    }
}
