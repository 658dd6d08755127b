/*
 * Loads point card issue info for the view model through a suspended ApiClient4 JSON GET, showing
 * progress around the call and routing the result by status to data, a confirm dialog or an error
 * action.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

suspend fun PointCardIssueViewModel.reissueLoad() {
    progress.value = true
    val repo = repository
    val result = suspendCoroutine<ApiResult12<Any>> { continuation ->
        val typeToken = IssueInfoTypeToken()
        ApiClient4.requestWithJson(
            ApiUrlV2.POINT_CARD_ISSUE_INFO,
            PaycoApplication.instance,
            ApiUrlMethodType.GET,
            JSONObject(HashMap<String, Any>()),
            ApiResponseCallback(repo.requestKey, typeToken.type, continuation)
        )
    }
    // Cleared after the callback resumes and before the status is checked, so every outcome hides
    // the progress.
    progress.value = false
    // Statuses other than SUCCESS and API_ERROR post an ErrorAction with code -1.
    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            // Throws if a successful result carries null data.
            data.value = result.data!!
        }
        CoroutineApiStatus.API_ERROR -> {
            showDialogMessage.value =
                ConfirmRequest(result.message, ConfirmActionType.CONFIRM)
        }
        else -> initServices.value = ErrorAction(-1, ActionInvoker2(this))
    }
}
