/*
 * Sends a card registration POST request built from `params`, suspends until the callback resumes
 * the coroutine, then maps the outcome onto the view model's LiveData fields. A success that
 * carries a result posts it to `resultData`. A success without one, an unrecognized API error
 * code, and parse or server failures each become a confirm dialog. Two specific API error codes go
 * to `stateData` and `errorData` instead, and any other status is ignored.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class CardRegistCoroutine(
    private val viewModel: PaymentCardRegistViewModel,
    private val params: HashMap<String, String>
) {
    suspend fun run(scope: CoroutineScope) {
        // Sets `progress` to false before the request is sent.
        viewModel.progress.value = false
        viewModel.lazyProgress.value
        // `cont` is handed to `ApiCallContinuation`, so `run` resumes only when that callback
        // resumes it; if it never does, `run` never returns.
        val response = suspendCoroutine<ApiResult12<Any>> { cont ->
            val type = PaymentCardRegistResultTypeToken().type
            // `toMap` copies the HashMap into a new Map, so the request gets a snapshot of the
            // parameters at this moment.
            ApiClient4.requestWithType(
                ApiUrlV2.CARD_REGIST,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                params.toMap(),
                ApiCallContinuation(
                    CardRegistRepository.REQUEST_KEY,
                    type,
                    cont
                )
            )
        }

        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                // A null `data` or a null `result` yields null here and selects the dialog branch;
                // a non-null result of another type throws ClassCastException.
                val result = (response.data as ApiResponse3<*>?)?.result as PaymentCardRegistResultInfo?
                if (result != null) {
                    viewModel.resultData.postValue(result)
                } else {
                    // `data` is asserted non-null here, so a success with neither data nor result
                    // throws NullPointerException instead of showing a dialog.
                    val msg = (response.data!! as ApiResponse3<*>).message
                    viewModel.showDialogMessage.value = ConfirmRequest(msg, ConfirmActionType.DEFAULT)
                }
            }

            CoroutineApiStatus.API_ERROR -> {
                // API errors require non-null `data` of type `ApiResponse3`; the code, counts and
                // message are read through the `BaseApiResponse` view.
                val error: BaseApiResponse = response.data!! as ApiResponse3<*>
                when (error.code) {
                    // Code 4702 publishes the attempt counters; for example, tryCnt 2 and
                    // maxTryCnt 5 become RetryCounter4(2, 5).
                    4702 -> viewModel.stateData.value = RetryCounter4(error.tryCnt, error.maxTryCnt)
                    4703 -> viewModel.errorData.value = MessageHolder(error.message)
                    else -> viewModel.showDialogMessage.value = ConfirmRequest(error.message, ConfirmActionType.DEFAULT)
                }
            }

            // These two statuses show the wrapper's own message, because no parsed body is read
            // for them.
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.showDialogMessage.value = ConfirmRequest(response.message, ConfirmActionType.DEFAULT)
            }

            else -> {
            }
        }
    }
}
