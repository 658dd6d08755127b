/*
 * Requests a merged meal-ticket barcode by POST with three ticket-key parameters and maps the
 * returned status onto the view model's observable state. Progress is raised before the suspending
 * call and cleared in each handled branch. Parse and server errors show a confirm dialog with the
 * result message, and an API error also emits a loading event carrying true. On success, any
 * returned data is turned into a state holding the barcode and its valid seconds, which is posted
 * to pendingAction.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.model.mealticket.MergeMealTicketOtcResult
import com.ixdatro.payco.ui.activity.ConfirmActionType

internal suspend fun MealTicketHomeViewModel.fetchBarcodeCoroutine(
    targetTicketKey: String,
    targetTicketKeyType: String,
    targetTicketKeyId: String,
    activity: Context
) {
    // Set before suspending so observers see progress while the request is in flight.
    progress.value = true
    val result = generateRequestCoroutine<MergeMealTicketOtcResult>(repository) {
        url = ApiEndpoints.MEAL_TICKET.MERGED_MEAL_TICKET_BARCODE.url
        params = hashMapOf(
            "" to targetTicketKey,
            StringDecoderR.ZR("", 164) to targetTicketKeyType,
            StringDecoderH.qR("", 406) to targetTicketKeyId
        )
        methodType = ApiUrlMethodType.POST
    }

    when (result.status) {
        CoroutineApiStatus.API_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.LR)
            loading.value = ActionEvent3(true)
        }

        CoroutineApiStatus.PARSE_ERROR,
        CoroutineApiStatus.SERVER_ERROR -> {
            progress.value = false
            showDialogMessage.value = ConfirmRequest(result.message, ConfirmActionType.LR)
        }

        CoroutineApiStatus.SUCCESS -> {
            progress.value = false
            // A success with null data posts nothing.
            result.data?.let {
                // postValue delivers on the main thread, so it is safe from any coroutine context.
                pendingAction.postValue(
                    MealTicketHomeViewModel.createState(this, activity, it.mBarcode, it.mValidSecond)
                )
            }
        }

        else -> Unit
    }
}
