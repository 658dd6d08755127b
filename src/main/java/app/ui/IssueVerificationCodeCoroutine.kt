/*
 * Runs one verification-code issue request for the ATM withdraw view model and maps the outcome
 * onto its observable fields. run turns on progress, sends the request with the caller's JSON as
 * parameters, and suspends until the callback resumes it with an ApiResult12. For success or error
 * statuses it then clears progress, posts true to loadingLiveData and writes exactly one result
 * field chosen by the status.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.atmwithdraw.model.entity.IssueVerificationCodeResult
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import org.json.JSONObject

import kotlin.coroutines.suspendCoroutine

class IssueVerificationCodeCoroutine(
    private val viewModel: AtmWithdrawViewModel,
    private val data: JSONObject,
) {
    suspend fun run() {
        viewModel.progress.value = true
        val stateHolderValue = AtmWithdrawViewModel.getStateHolderValue(viewModel)
        // suspendCoroutine hands the continuation to ApiCallContinuation, together with the state
        // holder's key as handler and the IssueVerificationCodeResult type; run stays suspended
        // until that continuation is resumed.
        val result: ApiResult12 = suspendCoroutine { continuation ->
            ApiRequest7(
                ApiRequest9().apply {
                    url = ApiUrlV2.ISSUE_VERIFICATION_CODE.toUrl()
                    params = data
                    callback = ApiCallContinuation(
                        handler = stateHolderValue.key,
                        type = Type12.of(IssueVerificationCodeResult::class.java),
                        continuation = continuation,
                    )
                },
            ).send()
        }
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The success log carries the request parameters as JSON indented by five spaces
                // per level.
                ErrorLogger.reportFormatted(
                    owner = viewModel.title,
                    nte = NeloThrowableEnum.POINT_ATM_WITHDRAW_SUCCESS,
                    message = PayloadCodec.decodeStringWithKey(
                        "",
                        (KeyTable.getIntValue() xor 0x46A9).toShort(),
                    ),
                    args = arrayOf<Any>(data.toString(5)),
                )
                viewModel.loadingLiveData.postValue(true)
                // The cast assumes success data is an ApiResponse3; any other type throws
                // ClassCastException here.
                viewModel.verificationResultLiveData.postValue((result.data as ApiResponse3).result)
            }

            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.loadingLiveData.postValue(true)
                // Error code 4702 is the only API error that posts the try count and its maximum
                // to stateLiveData instead of a confirm request on resultLiveData.
                if (result.errorCode == 4702) {
                    viewModel.stateLiveData.postValue(
                        RetryCounter3(
                            (result.data as ApiResponse3).tryCount,
                            (result.data as ApiResponse3).maxTryCount,
                        ),
                    )
                } else {
                    viewModel.resultLiveData.postValue(
                        ConfirmRequest(
                            content = result.message,
                            type = ConfirmActionType.API_ERROR,
                        ),
                    )
                }
            }

            // Server and parse failures set showDialogMessage directly rather than posting to
            // resultLiveData; any other status leaves every field, progress included, as it was.
            CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.progress.value = false
                viewModel.loadingLiveData.postValue(true)
                viewModel.showDialogMessage.value = ConfirmRequest(
                    content = result.message,
                    type = ConfirmActionType.SERVER_ERROR,
                )
            }

            else -> {}
        }
    }
}
