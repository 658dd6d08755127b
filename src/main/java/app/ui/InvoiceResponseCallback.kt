/*
 * Turns the start and end events of a request into `ApiResult8` values posted to a LiveData
 * reached through a Ref. Because of the Ref, the target can be replaced after the handler is
 * created. Start posts a failure result. End parses the body with Gson and posts success for code
 * 0, an API error for any other code, and a parse error if anything throws.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import kotlin.jvm.internal.Ref

class InvoiceResponseCallback(
    @JvmField val liveDataRef: Ref.ObjectRef<MutableLiveData<ApiResult8<RefundCancelableTradeList>>>
) : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse27) {
        // Posts `failure()` before any body exists, so observers see a result as soon as the
        // request begins.
        liveDataRef.element.postValue(ApiResult8.failure())
    }

    override fun onEventEnd(response: ApiResponse27) {
        try {
            // A fresh Gson is built for each response. Any exception lands in the parse-error
            // branch, including the NullPointerException raised when an empty body parses to null.
            val json = GsonBuilder().create()
                .fromJson(response.body, TradeListResponse::class.java)
            if (json.code == 0) {
                liveDataRef.element.postValue(ApiResult8.success(json.result))
            } else {
                liveDataRef.element.postValue(
                    ApiResult8.apiError(
                        json.message,
                        json.code,
                        json.result
                    )
                )
            }
        } catch (e: Exception) {
            liveDataRef.element.postValue(ApiResult8.parseError())
        }
    }

    // Routes an obfuscated member id to the matching member
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // Remainder 1 selects the start event and 2 the end event; the method returns null in
        // every case.
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> onEventStart(args[0] as ApiResponse27)
            2 -> onEventEnd(args[0] as ApiResponse27)
        }
        return null
    }
}
