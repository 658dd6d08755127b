/*
 * Posts a two-field JSON request for a SendmoneyReserveViewModel and reports the result through
 * its LiveData. Progress is raised first, then lowered on success or on any of the three error
 * statuses; other statuses leave it raised.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import org.json.JSONObject

suspend fun requestTicketCoroutine(viewModel: SendmoneyReserveViewModel, stringKey: String, stringValue: String) {
    viewModel.progress.postValue(true)
    // Both keys are decoded at runtime from salted values, and the two passed strings become their
    // values.
    val param: MutableMap<String, String?> = HashMap<String, String?>()
    val salt = HashSalt.value()
    param[PayloadCodec.decodeStringWithKey("", ((salt or 0x5597) and (salt.inv() or 21911.inv())).toShort())] =
        stringKey
    val otherSalt = ShiftSalt.value()
    param[ApkCertLoader.decodeString("", ((784.inv() and otherSalt) or (otherSalt.inv() and 0x310)).toShort())] = stringValue

    val apiRequest = viewModel.paycoApiRequest()
    // Suspends until the API answers; postValue lets these updates be sent from a background
    // thread.
    val request: ApiResponse = apiRequest.request(JSONObject(param))

    when (request.status) {
        CoroutineApiStatus.SUCCESS -> {
            viewModel.progress.postValue(false)
            viewModel.successEvent.postValue(true)
        }

        CoroutineApiStatus.API_ERROR,
        CoroutineApiStatus.PARSE_ERROR,
        CoroutineApiStatus.SERVER_ERROR -> {
            viewModel.progress.postValue(false)

            viewModel.showDialogMessage.postValue(
                ConfirmRequest(
                    request.message,
                    ConfirmActionType.DISMISS
                )
            )
        }

        else -> {}
    }
}
