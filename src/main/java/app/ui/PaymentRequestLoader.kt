/*
 * Fetches payment request home data for a PaymentRequestViewModel and writes the outcome into its
 * observable state. It raises progress, sends the view model's requestKey in a POST body, and
 * branches on the result type: success, API error or failure. A success either posts nextUrl as a
 * navigation event, or fills screen state, launches PaymentRequestLoadedHandler and preloads card
 * and button images. Both error branches end in an errorMessage confirm request.
 */
package app.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.payment.paymentrequest.PaymentRequestHomeResult
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.launch
import org.json.JSONObject

class PaymentRequestLoader(
    private val viewModel: PaymentRequestViewModel,
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true
        viewModel.run {
            viewModel.repository
            // An anonymous TypeToken subclass keeps the full generic type
            // ApiResponse3<PaymentRequestHomeResult>, which erasure would otherwise drop, so the
            // response can be parsed into it.
            val responseType = object : TypeToken<ApiResponse3<PaymentRequestHomeResult>>() {}.type
            val requestBuilder = ApiRequest6()
            requestBuilder.endpoint = ApiUrlV2.PAYMENT_REQUEST_HOME.url
            requestBuilder.method = RequestMethod.POST
            requestBuilder.body(
                JSONObject(
                    mapOf(
                        "" to "",
                        "" to viewModel.requestKey,
                    ),
                ),
            )
            // The built call is handed with that type to executeRequest, and its result is then
            // matched against ApiSuccess, ApiError2 and FailureResult.
            val result = requestBuilder.getCallResult()
            executeRequest<ApiResponse3<PaymentRequestHomeResult>>(
                result,
                responseType,
            ).apply {
                if (this is ApiSuccess) {
                    val response = this.value
                    // Progress is cleared before the payload is checked, so it goes off even when
                    // result is null and nothing else is posted.
                    progress.value = false
                    response.result?.apply {
                        // A null or empty nextUrl means the data is shown on this screen; any
                        // other value is only posted as a navigation target.
                        if (this.nextUrl.isNullOrEmpty()) {
                            toastEvent.postValue(
                                PaymentRequestInfo(amount, paymentInfo),
                            )
                            termsAgreed.postValue(isAuthenticated)
                            viewModel.publicKey = this.publicKey
                            termsList.replaceContents(this.termsInfoList ?: emptyList())
                            // Launched in viewModelScope as its own coroutine, so the handler runs
                            // apart from the image preloading below and is cancelled when the view
                            // model is cleared.
                            viewModel.viewModelScope.launch {
                                PaymentRequestLoadedHandler(viewModel)()
                            }
                            // Five slots, filled by index as each image arrives
                            val cardImages = MutableList<Bitmap?>(5) { null }
                            // Each listener gets the shared cardImages list and the URL's index;
                            // the button images below follow the same scheme with their own list.
                            cardImgUrlList.forEachIndexed { index, url ->
                                ImageLoader2.getInstance().preloadBitmap(
                                    PaycoApplication.instance,
                                    url,
                                    CardImageLoadListener(cardImages, index, viewModel),
                                )
                            }
                            val buttonImages = MutableList<Bitmap?>(5) { null }
                            buttonImgUrlList.forEachIndexed { index, url ->
                                ImageLoader2.getInstance().preloadBitmap(
                                    PaycoApplication.instance,
                                    url,
                                    ButtonImageLoadListener(buttonImages, index, viewModel),
                                )
                            }
                        } else {
                            navigationEvent.postValue(this.nextUrl)
                        }
                    }
                }
                if (this is ApiError2) {
                    val errorInfo = this.errorInfo
                    progress.value = false
                    errorMessage(
                        ConfirmRequest(
                            message = errorInfo.message,
                            confirmActionType = ConfirmActionType.NONE,
                        ),
                    )
                } else if (this is FailureResult) {
                    // A null or blank exception message is replaced, then wrapped in ErrorInfo3 so
                    // the same errorMessage call as the API error branch shows it.
                    var message = exception.message
                    if (message.isNullOrBlank()) {
                        message = ""
                    }
                    progress.value = false
                    ErrorInfo3(
                        false,
                        -1,
                        message,
                    ).apply {
                        errorMessage(
                            ConfirmRequest(
                                message = this.message,
                                confirmActionType = ConfirmActionType.NONE,
                            ),
                        )
                    }
                }
            }
        }
    }
}
