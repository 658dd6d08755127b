/*
 * Checks whether a card can be reissued and reports the result to the view model. It sets the
 * progress flag, sends a GET through ApiClient4 and waits for the callback, then clears progress.
 * The result goes to the view model's result, error or showDialogMessage fields, chosen by the
 * response status.
 */
package app.ui

import api.ApiClient4

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

internal class FetchMealTicketsCoroutine(
  private val `this$0`: CardReIssueViewModel,
) {
  internal suspend fun runFetch() {
  `this$0`.progress.value = true
    val url = ApiUrlV2.CARD_REISSUE_CHECK
    val type = object: TypeToken<CardReIssueResponse>() {}.type
    val params = HashMap<String, String>()
    params[""] = ""
    val methodType = ApiUrlMethodType.GET
    val map = params.toMap()
    val reissueKey = `this$0`.repository.reissueKey
    // The coroutine suspends until ApiResponseCallback resumes it. The callback gets the
    // repository's reissueKey, the CardReIssueResponse type token and the continuation.
    val response: ApiResult12 = suspendCoroutine {
      ApiClient4.requestWithType(url, PaycoApplication.instance, methodType, map, ApiResponseCallback(reissueKey, type, it))
    }
    when(response.status) {
      CoroutineApiStatus.SUCCESS -> {
        `this$0`.progress.value = false
        // postValue queues the update to the main thread, unlike the setValue calls. A null body
        // posts null.
        `this$0`.result.postValue((response.data as CardReIssueResponse?)?.result)
      }
      CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
        `this$0`.progress.value = false
        // Only error code 1301 builds a dialog from the body's title and message. Other errors
        // show the response message instead.
        if (response.errorCode == 1301) {
          `this$0`.error.setValue(ConfirmDialogData2(
                (response.data as CardReIssueResponse?)?.title,
                (response.data as CardReIssueResponse?)?.message,
                ConfirmActionType.NONE))
        } else {
          `this$0`.showDialogMessage.setValue(ConfirmRequest(response.message, ConfirmActionType.NONE))
        }
      }
      else -> {}
                  }
  }
}
