/*
 * Runs one GET to ApiUrlV2.DEFAULT_API with an empty JSON body, suspending inside suspendCoroutine
 * until ApiResponseCallback resumes it with an ApiResult12, then maps the result onto the view
 * model. Progress is switched on before the call and cleared only for success and the three error
 * statuses; any other status leaves it on. Success posts the data, while errors show a
 * dismiss-only dialog carrying the result message.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import org.json.JSONObject

import java.lang.reflect.Type

import kotlin.coroutines.suspendCoroutine

class ApiFetchCoroutine2(val viewModel: PaymentViewModel5) {

    suspend fun fetch() {
        viewModel.progress.value = true

        // Throws ClassCastException unless the repository currently holds a ProfileState, whose
        // apiPath is handed to the callback.
        val api = viewModel.repository.value as ProfileState
        val type: Type = PagedResultTypeToken().type

        val result: ApiResult12<ProfileUiModel?> = suspendCoroutine { cont ->
            HashMap<String, Any?>().also { params ->
                ApiClient4.requestJson(
                    ApiUrlV2.DEFAULT_API,
                    PaycoApplication.instance,
                    ApiUrlMethodType.GET,
                    JSONObject(params),
                    ApiResponseCallback(api.apiPath, type, cont)
                )
            }
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // A SUCCESS result must carry non-null data, or this throws.
                viewModel.resultData.postValue(result.data!!)
            }

            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }

            else -> { /* no-op */ }
        }
    }
}
