/*
 * Fetches trade info for the view model's current service key by turning a callback-based API
 * client request into a suspending call. The result is then routed back into the view model:
 * successful data goes to contactsState, and the three error statuses become an error event.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

class ApiFetchLambda(private val viewModel: MealTicketViewModel) {
    suspend fun fetch() {
        val uiState = viewModel.getUiState()
        // fetch stays suspended until the continuation handed to ApiCall is resumed, and whatever
        // it is resumed with becomes apiResult.
        val apiResult = suspendCoroutine { continuation ->
            ApiClient.requestWithType(
                ApiUrlV2.TRADE_INFO,
                context = PaycoApplication.instance,
                ApiUrlMethodType.POST,
                HashMap(),
                ApiCall(uiState.serviceKey, object : TypeToken<TradeResponse>() {}.getType(), continuation)
            )
        }

        when (apiResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                // The nullable cast lets a success carrying null data post nothing instead of
                // throwing.
                val response = apiResult.data as TradeResponse?
                response?.let { viewModel.contactsState.postValue(it) }
            }
            CoroutineApiStatus.API_ERROR,
            CoroutineApiStatus.PARSE_ERROR,
            CoroutineApiStatus.SERVER_ERROR -> {
                // Any other status hits the empty branch and leaves the view model untouched.
                viewModel.errorEvent.value = MessageWrapper(apiResult.message)
            }
            else -> {}
        }
    }
}
