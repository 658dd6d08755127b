/*
 * Turns one callback-based request into a suspending call: runFetch turns on the progress flag and
 * builds a request whose reference is the INVOICE_CANCEL_INFO URL formatted with apiPath. It then
 * suspends until the response handler resumes it with an ApiResult12. On success the data goes to
 * statusLiveData; on the three error statuses a ConfirmRequest with the result's message is shown;
 * either way, progress is turned off.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

/**
 * Requests the data for [apiPath] through the callback-based request API, suspending until the
 * response arrives, and publishes either the result or an error dialog on the view model.
 */
class ApiCallCoroutine2(
    private val viewModel: InvoiceSudoRegisterViewModel,
    private val apiPath: String
) {

    suspend fun runFetch() {
        viewModel.getProgress().setValue(true)
        InvoiceSudoRegisterViewModel.getRepository(viewModel)
        val mRequest = RequestBuilder3().apply { reference = String.format(ApiUrlV2.INVOICE_CANCEL_INFO.getUrl(), apiPath) }
        var err = SingleKeyDecoder.decode("", (SecondaryCipherKey.value() xor 0xb25).toShort())
        val type: Type = ClassRefHelper.typeOf(InvoiceCancelInfo::class.java)
        // runFetch stays suspended until ApiResponseCallback resumes this continuation with the
        // parsed result.
        var liveDataPackage: ApiResult12 = suspendCoroutine<ApiResult12> { continuation ->
            mRequest.responseHandler = ApiResponseCallback(err, type, continuation)
            ApiRequest3(mRequest).execute()
        }
        // Any status not listed below falls into the empty else branch, so progress stays on.
        when (liveDataPackage.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.getProgress().setValue(false)
                // The !! throws if a SUCCESS result carries null data.
                viewModel.statusLiveData.postValue(liveDataPackage.data!!)
            }

            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                viewModel.getProgress().setValue(false)
                viewModel.getShowDialogMessage().setValue(
                    ConfirmRequest(
                        liveDataPackage.message,
                    ConfirmActionType.NONE)
                )
            }

            else -> {
            }
        }
    }
}
