/*
 * Posts a launch request for an order to REQUEST_LAUNCH and reports the result through
 * PaymentViewModel6. run suspends on a callback-based ApiRequest7 call, turning viewModel.progress
 * on around it, then flags loading or shows a dialog; it must run on the main thread because it
 * sets LiveData.value.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class RequestLaunchBlock(
    private val viewModel: PaymentViewModel6,
    private val orderId: String,
    private val payload: String,
    private val amount: Long
) {
    suspend fun run() {
        viewModel.progress.value = true
        PaymentViewModel6.getRepository(viewModel)
        // Suspends until ApiResponseCallback resumes cont; if it never does, progress stays true.
        val result = suspendCoroutine<ApiResult12> { cont ->
            val body = HashMap<String, String>().apply {
                put("", orderId)
                put("", amount.toString())
                val seedA = RandomGenerator.getSeedInt()
                val seedB = RandomGenerator.getSeedInt()
                // This key is decoded per request from two fresh RandomGenerator seeds.
                put(StringDecoder2.decodeWithKeyB("", (((-26293).inv() and seedA) or (seedA.inv() and 0x66b4.inv())).toShort(), (((-26927).inv() and seedB) or (seedB.inv() and 0x692e.inv())).toShort()), payload)
            }
            val req = ApiRequest9()
            req.url = ApiUrlV2.REQUEST_LAUNCH.getUrl()
            // The cast selects JSONObject's Map constructor, giving flat string values.
            req.params = JSONObject(body as Map<*, *>)
            req.setMethodType(ApiUrlMethodType.POST)
            val type = TypeHelper.typeOf(Any::class.java)
            // the callback resumes this coroutine with the API result
            req.callback = ApiResponseCallback<Any>("", type, cont)
            ApiRequest7(req).send()
        }
        viewModel.progress.value = false
        // Any status other than SUCCESS shows result.message with the default confirm action.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.loadingLiveData.value = true
            }
            else -> {
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = result.message,
                    confirmActionType = ConfirmActionType.DEFAULT
                )
            }
        }
    }
}
