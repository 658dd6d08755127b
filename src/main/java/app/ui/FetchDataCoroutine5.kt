/*
 * Fetches the terms group link for the current config label and reports the result to the view
 * model. The request key is parsed as a query string into the request params. The coroutine
 * suspends until the continuation handed to ApiResponseCallback is resumed. It then clears the
 * progress flag and either posts the data or shows a dialog with the response message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class FetchDataCoroutine5(private val viewModel: InputViewModel, private val requestKey: String) {
    suspend fun execute() {
        // The cast throws if the holder's value is null or not a ConfigHolder2.
        var endpoint = viewModel.configHolder.value as ConfigHolder2
        val labelName = endpoint.label
        var apiRequestData = UrlQueryParser().parseQueryString(requestKey)
        var response = suspendCoroutine<ApiResult<TermsGroupLink>> { continuation ->
            val apiRequest = RequestBuilder3().apply {
                reference = ApiUrlV2.TERMS_GROUP_LINK.getUrl()
                params = apiRequestData.toMutableMap()
                responseHandler = ApiResponseCallback(labelName, TypeResolver.resolve(TermsGroupLink::class.java), continuation)
            }
            ApiRequest3(apiRequest).execute()
        }

        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A success result with null data throws here, and the dialog branch is skipped.
                viewModel.termsGroupLinkData.postValue(response.data!!)
            }
            else -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.NONE)
            }
        }
    }
}
