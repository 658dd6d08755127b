/*
 * Reports a refund call through a shared LiveData reference. It posts loading when the event
 * starts. At the end it parses the body with Gson and posts success, an error, or a parse error.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import kotlin.jvm.internal.Ref

class PaymentApiCallback(
        private val result: Ref.ObjectRef<MutableLiveData<ApiResult<RefundResponse.Result>>>
) : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse) {
        result.element.postValue(ApiResult.loading())
    }

    override fun onEventEnd(response: ApiResponse) {
        try {
            val parsedResponse: RefundResponse = GsonBuilder().create().fromJson(response.body, RefundResponse::class.java)
            // Code 0 means success. Any other code posts an error with the message, code and
            // result.
            if (parsedResponse.code == 0) {
                result.element.postValue(ApiResult.success(parsedResponse.result))
            } else {
                result.element.postValue(ApiResult.error(parsedResponse.message, parsedResponse.code, parsedResponse.result))
            }
        } catch (e: Exception) {
            // Any exception from parsing or reading fields ends in a parse error.
            result.element.postValue(ApiResult.parseError())
        }
    }
}
