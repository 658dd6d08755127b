/*
 * Sends one POST request and reports its outcome to the shared CreditInfoViewModel. The invoke
 * operator first turns the progress flag on, then builds and runs the request. In each of the
 * three handled outcomes it turns progress off and sets refreshingLiveData. A success stores
 * isRefresh, while an ErrorResult or Failure stores its negation and posts a dialog with no
 * follow-up action.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

class FetchTicketDetailLambda(
    private val viewModel: CreditInfoViewModel,
    private val isRefresh: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.progress.postValue(true)
        val repository = viewModel.repository

        // The result is parsed as untyped Any? because only its outcome class is checked here,
        // never its body.
        val type = object : TypeToken<Any?>() {}.type

        val result =
            ApiRequest6().apply {
                body(JSONObject().put("", if (isRefresh) "" else ""))
                specificEndpoint = ApiUrlV2.UPDATE_SETTING.url()
                method = RequestMethod.POST
            }
                .getCallResult()
                .executeRequest(type)

        if (result is ApiSuccess) {
            viewModel.progress.postValue(false)
            viewModel.refreshingLiveData.value = isRefresh
        }
        if (result is ErrorResult) {
            viewModel.progress.postValue(false)
            // On error the flag is inverted, so isRefresh = true leaves refreshingLiveData false.
            viewModel.refreshingLiveData.value = isRefresh.not()
            viewModel.showDialogMessage.postValue(
                ConfirmRequest(
                    message = result.error.message,
                    confirmActionType = ConfirmActionType.NONE
                )
            )
        } else if (result is Failure) {
            // a blank throwable message falls back to the default text
            val message = result.throwable.message.let { if (it.isNullOrBlank()) "" else it }
            // The failure text is wrapped in an ApiError so its message reaches the dialog the
            // same way API errors do.
            val apiError = ApiError(false, -1, message)
            viewModel.progress.postValue(false)
            viewModel.refreshingLiveData.value = isRefresh.not()
            viewModel.showDialogMessage.postValue(
                ConfirmRequest(
                    message = apiError.message,
                    confirmActionType = ConfirmActionType.NONE
                )
            )
        }
    }
}
