/*
 * Posts a payment-detail renewal request for one coupon key and puts the outcome into the receipt
 * sheet state. The progress flag is set before the call and cleared in each handled result branch.
 * A successful response fills the title and its text. A failed response, an error source or an
 * exception shows its message in a confirm dialog.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod

class PaymentDetailRenewalLoader(
    val viewModel: ReceiptSheetState,
    val couponKey: String
    ) {
    suspend fun execute() {
        viewModel.progress.value = true
        // The request is built, configured and turned into a call before the executor runs it with
        // the response type.
        val callResultResult: ApiResult = ApiExecutor.executeRequest(ApiRequest6().apply {
            url = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENT_DETAIL_RENEWAL.url
            // Parameter names and the fixed value are kept encoded; the second entry carries the coupon key.
            setQueryParams(
                hashMapOf(
                    StringDecoder.decode("", (KeySeed.value() xor -31218).toShort(), (KeySeed.value() xor -28937).toShort()) to
                        TextDecoder.decode("", (KeyShift.value() xor -15734).toShort(), (KeyShift.value() xor -19398).toShort()),
                    LiteralDecoder.decode("", (KeyMask.value() xor 17062).toShort()) to couponKey
                )
            )
            method = RequestMethod.POST
        }.getCallResult(), ResponseTypeToken().type)

        // A typed response can still report failure, so success is checked before its result is
        // used.
        if (callResultResult is TypedHolder) {
            val response = callResultResult.value
            viewModel.progress.value = false

            if (response.isSuccessful()) {
                viewModel.title.value = response.result
                viewModel.titleState.value = response.result.text
            } else {
                viewModel.showDialogMessage.value = ConfirmRequest(response.message)
            }
        }

        if (callResultResult is SourceWrapper) {
            val error = callResultResult.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message)
        }

        else if (callResultResult is FailureResult) {
            // A null or blank exception message becomes an empty string.
            val msg = callResultResult.exception.message
                ?.takeIf { it.isNotBlank() }
                ?: ""

            val error = ApiResponse(false, -1, msg)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message)
        }
    }
}
