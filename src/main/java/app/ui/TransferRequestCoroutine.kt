/*
 * Fetches a terms group with one GET request and feeds the outcome into the view model's
 * observable fields. The run method raises the progress flag, bridges the callback-based requester
 * into a suspend call, then passes the result to handleResult. On success the terms group is
 * posted; on server, parse or API errors one of two dialogs is set.
 */
package app.ui

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

class TransferRequestCoroutine(private val viewModel: TransferViewModel2) {

    /**
     * Requests the data over the API and hands the result, or an error dialog, to the view model.
     */
    suspend fun run() {
        viewModel.progress.value = true

        val repository = TransferViewModel2.getRepository(viewModel)
        // The anonymous TypeToken subclass keeps the generic type ApiResponse<TermsGroup> at
        // runtime so Gson can parse the nested result.
        val resultType: Type = object : TypeToken<ApiResponse<TermsGroup>>() {}.type
        val requestParams: MutableMap<String, String> = HashMap()
        requestParams[StringDecoder.decode("", (SeedSource.seed() xor 0x647).toShort())] =
            TextDecoder.decode("", (SeedProvider.seed() xor 0x46dc.inv()).toShort())

        // Suspends until ApiCallContinuation resumes the continuation with the parsed result or an
        // error status.
        val result = suspendCoroutine<ApiResult<ApiResponse<TermsGroup>>> { continuation ->
            val context: Context = PaycoApplication.instance
            ApiRequester.request(
                ApiUrlV2.TERMS_GROUP,
                context,
                ApiUrlMethodType.GET,
                requestParams.toMap(),
                ApiCallContinuation(repository.tag, resultType, continuation)
            )
        }

        handleResult(result)
    }

    private fun handleResult(apiResult: ApiResult<ApiResponse<TermsGroup>>) {

        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false

                // Null when the response has no body or result; that null is still posted.
                val responseData = apiResult.data?.result
                viewModel.termsGroup.postValue(responseData)
            }

            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false

                // Error code 1301 is shown as a confirm dialog with the response's title and message
                if (apiResult.errorCode == 1301) {
                    viewModel.confirmDialogInfo.value = ConfirmDialogInfo(apiResult.data?.title, apiResult.data?.message, ConfirmActionType.CLOSE)
                } else {
                    // Any other error code shows only the result's message.
                    viewModel.showDialogMessage.value = ConfirmRequest(apiResult.message, ConfirmActionType.CLOSE)
                }
            }

            else -> Unit
        }
    }
}
