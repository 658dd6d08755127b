/*
 * Looks up a real name for a search key with a JSON POST and publishes the outcome on the
 * presenter's observable fields. run turns progress on, suspends until ApiResponseCallback resumes
 * it with an ApiResult, then turns progress off and either sets a confirm dialog message for API,
 * parse or server errors, or posts a SendMoneyRequest2 holding the name, the key and the FDS
 * message on success.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchRealNameResult
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class SearchRealNameCoroutine(
    val repository: AmountPresenter,
    val searchKey: String
) {
    suspend fun run() {
        repository.progress.value = true

        val headerData = repository.sendMoneyApi()

        // Execution pauses here until the callback, given this continuation plus the header's
        // request tag and the parse type, resumes it with the result.
        val result = suspendCoroutine<ApiResult<SearchRealNameResult>> {
            val url = ApiUrlV2.SEARCH_REAL_NAME
            val responseType = SearchRealNameResultType().type
            val requestMap = HashMap<String, String?>()
            requestMap["".decodeWithKeyA()] = searchKey

            ApiClient4.postJson(
                url,
                PaycoApplication.instance,
                JSONObject(requestMap),
                ApiResponseCallback(
                    headerData.requestTag,
                    responseType,
                    it
                )
            )
        }

        when(result.status) {
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR-> {
                repository.progress.value = false
                repository.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.CONFIRM)
            }
            CoroutineApiStatus.SUCCESS -> {
                repository.progress.value = false
                // A missing data object or name becomes an empty string, while fdsMessage stays
                // nullable and is passed on as is.
                val searchResult = result.data?.realName ?: ""
                val fdsMessage = result.data?.fdsMessage

                repository.searchResult.postValue(
                    SendMoneyRequest2(
                        searchResult,
                        searchKey,
                        fdsMessage
                    )
                )
            }
        }
    }
}
