/*
 * Performs a login for a CheckoutViewModel as a suspending call. It turns progress on, calls
 * prepareRequest, takes searchText as the header path, and waits for the auth request to answer
 * through RequestCallback. The resulting status then decides whether a bank list or an
 * AuthErrorEvent2 is posted to the view model's live data.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

import kotlin.coroutines.suspendCoroutine

import org.json.JSONObject

class LoginCoroutine(val viewModel: CheckoutViewModel, val userId: String, val password: String) {

    /**
     * Only SUCCESS and the three error statuses turn progress off again; any other status leaves
     * it showing.
     */
    suspend operator fun invoke() {
        viewModel.progress.value = true
        viewModel.prepareRequest()

        var path = viewModel.searchText

        var data = hashMapOf<String, String>(
            "" to userId,
            "" to password
        )

        // Bridges the callback-based auth request into a suspending call
        var result = suspendCoroutine<ApiResult12<BankList>> { continuation ->
            RequestParams3().sendJsonRequest(
                PaycoApplication.instance,
                RequestParams3.buildHeaders(PaycoApplication.instance, path),
                ApiUrls.GAUTH_URL.AUTH_REQUEST.getURL(PaycoApplication.instance),
                JSONObject(data as Map<*, *>),
                "",
                RequestCallback(continuation)
            )
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false

                // A success without data is reported the same way as a failure, with an empty
                // message when none was given.
                if(result.data != null){
                    viewModel.bankListLive.postValue(result.data)
                } else {
                    viewModel.termsLive.postValue(AuthErrorEvent2(result.message?:"", false))
                }

            }
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
                viewModel.termsLive.postValue(AuthErrorEvent2(result.message?:"", false))
            }
            else -> {}
        }
    }
}
