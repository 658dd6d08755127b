/*
 * Fetches token info for BannerViewModel by wrapping the callback-based ApiClient4 request in
 * suspendCoroutine. It raises progress and sends a GET with the token as its single parameter. It
 * then maps the result status to successResult, tokenResult or showDialogMessage, clearing
 * progress for each handled status.
 */
package app.ui

import api.ApiClient4

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

suspend fun BannerViewModel.requestCoroutine5(token: String) {
    progress.value = true

    val repo = repository
    val paramKeySeed = QR.lR()
    // The parameter key is computed at runtime from the seed through this bitwise expression.
    val params = hashMapOf(LCQ.VR("", ((paramKeySeed or -3994) and (paramKeySeed.inv() or 3993)).toShort()) to token)
    val responseType = ResponseTypeToken().type
    // Suspends until the continuation handed to ApiResponseCallback is resumed with the parsed
    // ApiResult.
    val result: ApiResult<ResponseData> = suspendCoroutine { cont ->
        ApiClient4.requestWithType(ApiUrlV2.TOKEN_INFO, PaycoApplication.instance, ApiUrlMethodType.GET, params.toMap(), ApiResponseCallback(repo.baseUrl, responseType, cont))
    }

    when (result.status) {
        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            successResult.postValue(result.data!!)
        }
        CoroutineApiStatus.API_ERROR -> {
            progress.value = false
            // These two error codes hand the token back instead of showing a dialog
            if (result.errorCode == 206 || result.errorCode == 3190) {
                tokenResult.value = token
            } else {
                showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }
        }
        // Any status not listed here hits the empty else and leaves progress true.
        CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
        }
        else -> {}
    }
}
