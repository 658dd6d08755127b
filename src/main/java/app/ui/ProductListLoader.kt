/*
 * Requests the FIT_LOAN product list for a reference and publishes the outcome to the loan view
 * model's LiveData. runLogic suspends until the request's callback delivers an ApiResult12.
 * Success posts the data to stateLiveData, and failure posts a toast event followed by either a
 * bare signal or an error message.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

class ProductListLoader(private val viewModel: LoanViewModel, private val reference: String?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runLogic()
    }

    suspend fun runLogic() {
        val repository = viewModel.loanRepository

        // Sends the FIT_LOAN product list request and resumes once its callback delivers the result
        val response = suspendCoroutine<ApiResult12<LoanProductResponse>> { continuation ->
            val params: MutableMap<String, String?> = HashMap()
            // The reference, which may be null, is sent under a key produced by StringCipher.
            params[StringCipher.decode("", (KeySeed.value() xor 0x3ed8).toShort())] = reference
            val request = RequestBuilder3()
            request.reference = ApiUrls.FIT_LOAN.PRODUCT_LIST.url
            request.setMethod(ApiUrlMethodType.GET)
            request.params = params
            val type: Type = TypeResolver.resolve(LoanProductResponse::class.java)
            request.responseHandler = ApiResponseCallback(repository.requestTag, type, continuation)
            ApiRequest3(request).execute()
        }

        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The non-null assertion throws if a successful response carries no data.
                viewModel.stateLiveData.postValue(response.data!!)
            }

            else -> {
                viewModel.progress.value = false
                // Every failure posts a toast event before the error-specific follow-up.
                viewModel.toastLiveData.postValue(Any())

                // Error code 1012 posts only a bare signal. Any other code posts the server
                // message, or the empty_error string when the message is null.
                if (response.errorCode == 1012) {
                    viewModel.signalLiveData.postValue(Any())
                } else {
                    viewModel.linkLiveData.postValue(response.message ?: PaycoApplication.instance.getString(R.string.empty_error))
                }
            }
        }

    }

}
