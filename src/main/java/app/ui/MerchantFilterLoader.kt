/*
 * Posts the meal-ticket merchant filter request and suspends until its callback answers, then
 * reports the outcome to the view model. Progress is switched on before the request and off only
 * for success or one of the three error statuses; any other status leaves progress on and sets
 * nothing.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantFilter
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.lang.reflect.Type
import kotlin.coroutines.suspendCoroutine

internal class MerchantFilterLoader(
    private val viewModel: MerchantFilterViewModel
) {
    suspend fun load() {
        viewModel.progress.value = true
        // The callback resumes the continuation once the request completes.
        val response = suspendCoroutine<CoroutineApiResponse<MealTicketMerchantFilter>> { continuation ->
            val request = RequestBuilder3()
            request.reference = ApiEndpoints.MEAL_TICKET.MERCHANTS_FILTER.url
            request.setMethodType(ApiUrlMethodType.POST)
            request.params = HashMap()
            val type: Type = TypeResolver.typeOf(MealTicketMerchantFilter::class.java)
            // The resolved response type lets the callback hand back a typed
            // MealTicketMerchantFilter in the response.
            request.responseHandler = ApiResponseCallback("", type, continuation)
            ApiRequest3(request).execute()
        }
        when (response.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // Success is taken to carry data, so the !! throws if the body is null.
                viewModel.result.postValue(response.data!!)
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                // Any of the three error statuses shows a confirm-only dialog with the response
                // message.
                viewModel.showDialogMessage.value =
                    ConfirmRequest(response.message, ConfirmActionType.ONLY_CONFIRM)
            }
            else -> {
            }
        }
    }
}
