/*
 * Loads send-money info from a GET endpoint and passes the outcome to the view model. The callback
 * request is bridged with suspendCoroutine. Afterwards progress is cleared, and then either the
 * data is published or a dismiss-only dialog is raised.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class ApiCallLambda2(
    private val viewModel: SendMoneyViewModel3
) {
    /**
     * Suspends until ContinuationApiCallback resumes the continuation with an ApiResult.
     */
    suspend fun invoke() {
        viewModel.progress.value = true
        val sendMoneyUtilImpl = viewModel.lazyProvider.value as SendMoneyInfoLoader

        var apiResult = suspendCoroutine<ApiResult<SendMoneySendInfo>> { continuation ->
            val type = object : TypeToken<ApiResponse5<SendMoneySendInfo>>() {}.type
            // String is stored encoded and decoded at runtime
            val requestName = StringCodec.decode(
                "",
                (KeySource.next() xor 0xaf3).toShort(),
                (KeySource.next() xor 0x82a).toShort()
            )
            ApiRequestHelper3.request4(
                ApiUrlV2.SEND_MONEY_SEND_INFO,
                PaycoApplication.instance,
                ApiUrlMethodType.GET,
                null,
                ContinuationApiCallback(requestName, type, continuation)
            )
        }

        // Both branches clear progress first, so the spinner stops whatever the outcome.
        when(apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // postValue delivers on the main thread asynchronously, unlike the direct progress
                // assignments.
                viewModel.sendMoneyLiveData.postValue(apiResult.data!!)
            }
            else -> {
                viewModel.progress.value = false
                // Every non-success status lands here and shows the response message.
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = apiResult.message,
                    confirmActionType = ConfirmActionType.DISMISS
                )
            }
        }
    }
}
