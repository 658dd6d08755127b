/*
 * Runs the data-load request as a suspending call by wrapping its callback in a continuation, then
 * uses the result status to update the view model's progress flag, post the loaded state or raise
 * an error dialog.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

suspend fun DataLoadViewModel.loadApiData() {
    progress.value = true

    val apiRepository = repository.value as RepositoryData?

    // The request reports its result through the continuation handed to the callback
    val response = suspendCoroutine<ApiResult<DataLoadResponse>> { continuation ->
        val apiRequestConfig = RequestBuilder3().apply {
            reference = ApiUrlV2.DATA_LOAD.buildUrl()
            responseHandler = ApiResponseCallback("", TypeUtil.typeOf(DataLoadResponse::class.java), continuation)
        }

        ApiRequest3(apiRequestConfig).execute()
    }

    // On success the data must be non-null; the parse, server and API errors show the response
    // message in a default confirm dialog, and other statuses are ignored.
    when (response.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            state.postValue(response.data!!)
        }
        CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
        }
        else -> {
        }
    }
}
