/*
 * Turns a callback API call into a suspend step for ChargeViewModel. It posts an empty JSON object
 * to CHARGE_STATUS, waits for the response handler, then branches on the returned status.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

/**
 * 顯示進度並呼叫 API；成功時發布資料，失敗時顯示錯誤對話框。
 */
class FetchStatusCoroutine2(private val owner: ChargeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.progress.value = true
        ChargeViewModel.getTarget(owner)
        val app = PaycoApplication.instance
        // The coroutine stays suspended until ApiResponseHandler14 resumes cont with an
        // ApiResult12. Resuming it twice would throw IllegalStateException.
        val v = suspendCoroutine<ApiResult12> { cont ->
            ApiClient4.postJson(ApiUrlV2.CHARGE_STATUS, app, JSONObject(HashMap<Any, Any?>()), ApiResponseHandler14(cont))
        }
        when (v.status) {
            CoroutineApiStatus.SUCCESS -> {
                owner.progress.value = false
                // A SUCCESS result must carry data, because the !! throws NullPointerException on
                // null. postValue hands the value to observers on the main thread.
                owner.dataLiveData.postValue(v.data!!)
            }
            // All three failure kinds share one branch that shows v.message with a DISMISS action.
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.API_ERROR -> {
                owner.progress.value = false
                owner.showDialogMessage.value = ConfirmRequest(v.message, ConfirmActionType.DISMISS)
            }
            else -> { }
        }
    }
}
