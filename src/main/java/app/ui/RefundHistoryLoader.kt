/*
 * Loads the method list for an order by posting a parameter map to the METHOD_LIST endpoint and
 * suspending until the callback resumes. The result then drives the view model. Progress is
 * cleared, and on success the first returned method is posted to statusLiveData. Parse, server or
 * API errors become a dismiss-only confirm dialog.
 */
package app.ui

import android.text.TextUtils

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

private class RefundHistoryLoader(
    private val viewModel: PaymentViewModel4,
    private val orderNumber: String,
    private val orderKey: String
) {
    suspend fun dispatchLoad() {
        val repository = viewModel.getRepository()
        val apiUrl = ApiUrlResolver.getUrl(ApiUrlV2.METHOD_LIST)
        val type = object : TypeToken<ApiResponseModel>() {}.type
        val params = HashMap<String, String>().apply {
            // Null or empty order values are left out of the map rather than sent blank.
            if (!TextUtils.isEmpty(orderNumber)) {
                put("", orderNumber)
            }

            if (!TextUtils.isEmpty(orderKey)) {
                put("", orderKey)
            }

            put("", "")
            put("", "")
            put("", apiUrl)
        }

        // suspendCoroutine parks this call until ApiResultCallback resumes the continuation; if it
        // is never resumed, dispatchLoad never returns.
        val apiResult = suspendCoroutine<ApiResult<ApiResponseModel>> { continuation ->
            ApiRequester.request(
                ApiUrlV2.METHOD_LIST,
                PaycoApplication.INSTANCE,
                ApiUrlMethodType.POST,
                params,
                ApiResultCallback(repository.tag, type, continuation)
            )
        }
        // Cleared for every outcome, before the status is examined.
        viewModel.progress.value = false
        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                val result = apiResult.data as ApiResponseModel?
                if (result != null) {
                    viewModel.statusLiveData.postValue(result.getMethods()[0])
                }
            }

            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR -> {
                viewModel.showDialogMessage.value =
                    ConfirmRequest(apiResult.message, ConfirmActionType.DISMISS)
            }

            else -> Unit
        }
    }


}
