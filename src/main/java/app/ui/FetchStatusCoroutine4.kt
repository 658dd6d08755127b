/*
 * Turns the codes into a request to the terms-list endpoint, suspends until the callback resumes
 * with a result, then publishes either the data or a dismiss dialog through the view model.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject
import kotlin.coroutines.suspendCoroutine

class FetchStatusCoroutine4(val viewModel: NationalSecretaryViewModel2, val codes: List<String>) {
  /** 문자열데이터를 json 으로 만들어서 api 호출 */
  suspend fun fetch() {
    viewModel.progress.value = true
    val nsanImpl = viewModel.getAlarmSource()
    val codesJoin = StringUtils2.join(codes)
    val param = hashMapOf<String, String>()
    param[""] = codesJoin!!
    param[""] = ""
    val request = ApiRequest9().apply {
      url = ApiUrlV2.TERMS_LIST.getUrl()
      body = JSONObject(param)
    }

    // The callback is attached to the request before ApiRequest7 sends it, so the continuation can
    // be resumed when the response arrives.
    suspendCoroutine<ApiResult12> { continuation ->
      ApiResponseCallback(
        nsanImpl.owner, TermsResponse3::class, continuation
      )
        .also { request.callback = it }
        .let { ApiRequest7(request).send() }
    }.let { result ->
      val (status, data, message) = result

      when (status) {
        CoroutineApiStatus.SUCCESS -> {
          viewModel.progress.value = false
          // data!! throws if a success result carries no data.
          viewModel.result.postValue(data!!)
        }
        else -> {
          viewModel.progress.value = false
          viewModel.showDialogMessage.value =
            ConfirmRequest(message = message, type = ConfirmActionType.DISMISS)
        }
      }
    }
  }
}
