/*
 * Fetches bank codes for a SendMoneyBankCodeViewModel as one suspend call. It turns progress on,
 * waits for the callback-based request to finish, then clears progress and posts either the result
 * or an error dialog.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType

import java.util.HashMap

import kotlin.coroutines.suspendCoroutine

class FetchDataCoroutine3(private val viewModel: SendMoneyBankCodeViewModel) {

    suspend operator fun invoke() {
        viewModel.progress.value = true
        val repository = viewModel.repository
        // The coroutine stays suspended until ApiResponseCallback resumes this continuation with
        // the parsed result. The request body is an empty map.
        val result = suspendCoroutine<ApiResult12<*>> { continuation ->
            val params: Map<String, Any> = HashMap()
            val type = BankCodeResultToken().type
            ApiRequester.request(
                ApiUrlV2.BANK_CODES,
                PaycoApplication.instance,
                ApiUrlMethodType.POST,
                params.toMap(),
                ApiResponseCallback(repository.apiKey, type, continuation)
            )
        }

        // Any other status leaves progress set to true and shows nothing.
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                viewModel.bankCodeResult.postValue(result.data!!)
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }
            else -> {

            }
        }
    }
}
