/*
 * Fetches the notice list by wrapping a callback-based ApiClient request in a suspending call,
 * then publishes the outcome through the view model's LiveData. Progress is set to true first and
 * cleared on success or on an error status. On success the notices go to itemsLiveData; on an
 * error status a ConfirmRequest carrying the error message goes to showDialogMessage.
 */
package app.ui

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class LoadAmountsCoroutine(
    private val viewModel: PaymentListViewModel
) {

    // 목록을 조회한 뒤 진행 상태, 목록, 오류 메시지를 갱신
    suspend fun loadAmounts() {
        viewModel.progress.value = true

        // The value is read and discarded.
        viewModel.lazyDelegate.value

        val type = object : TypeToken<NoticeList>() {}.type

        val context: Context = PaycoApplication.instance

        // Suspends here until the continuation handed to ApiResponseCallback is resumed with an
        // ApiResult.
        val v = suspendCoroutine<ApiResult> { continuation ->
            ApiClient.requestWithType(
                ApiUrlV2.NOTICE_LIST,
                context,
                ApiUrlMethodType.GET,
                null,
                ApiResponseCallback("", type, continuation)
            )
        }

        // Any status not listed below leaves progress true and updates nothing else.
        when (v.status) {

            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // NoticeList 타입으로 변환
                val response = v.data as NoticeList?
                val list = response?.notices ?: emptyList()
                viewModel.itemsLiveData.value = list
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(v.message, ConfirmActionType.NONE)
            }
            else -> {}
        }
    }

}
