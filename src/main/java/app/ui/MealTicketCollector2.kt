/*
 * Sends a POST request to collect merged meal tickets and suspends until the response callback
 * resumes it with an ApiResult12. It then turns the result status into updates on the view model's
 * progress flag, its status value or a confirm dialog. The view model is the only output: nothing
 * is returned.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

/**
 * Collects merged meal tickets from the server and forwards the result
 * to the [RollerViewModel].
 */
class MealTicketCollector2(
    private val vm: RollerViewModel,
    private val productCode: String,
    private val amountToUse: String,
    private val context: Context
) {
    /**
     * Must run inside a coroutine. Progress is switched on before the request is built, and each
     * handled status below switches it off.
     */
    suspend fun collect() {
        vm.progress.value = true
        val ak = vm.repository.ak
        // The body carries the product code, the amount to use and the language code of the
        // device's current default locale.
        val req = RequestBuilder3().apply {
            path(ApiEndpoints.MEAL_TICKET.COLLECT_MERGED_MEAL_TICKET.url)
            data(
                hashMapOf(
                    productCodeKey() to productCode,
                    amountToUseKey() to amountToUse,
                    languageKey() to Locale.getDefault().language
                )
            )
            methodType(ApiUrlMethodType.POST)
        }

        val type = ClassRefHelper.typeOf<Any>()
        // The handler is attached before execute, so the callback holds the continuation and can
        // resume this coroutine when the response arrives.
        val result = suspendCoroutine<ApiResult12> { cont ->
            req.handler(
                ApiResponseCallback(ak, type, cont)
            )
            ApiRequest3(req).execute()
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                vm.progress.value = false
                vm.status.postValue(result.data)
            }

            // Server and parse errors both show the result message in a dialog that is only
            // dismissed.
            CoroutineApiStatus.SERVER_ERROR,
            CoroutineApiStatus.PARSE_ERROR -> {
                vm.progress.value = false
                vm.showDialogMessage.value =
                    ConfirmRequest(result.message, ConfirmActionType.DISMISS)
            }

            CoroutineApiStatus.API_ERROR -> {
                vm.progress.value = false
                // API errors are split by error code to pick the dialog's action.
                when (result.errorCode) {

                    -3 -> {
                        // For code -3, the apiErrorAction broadcast is sent before the dismiss
                        // dialog is shown.
                        BroadcastHelper.sendAction(context, apiErrorAction())
                        vm.showDialogMessage.value =
                            ConfirmRequest(result.message, ConfirmActionType.DISMISS)
                    }

                    // These two codes show a dialog with the FINISH action instead of DISMISS.
                    ApiErrorCode.ERROR_CODE.ALREADY_USED.errorCode,
                    ApiErrorCode.ERROR_CODE.UNAVAILABLE_TIME.errorCode -> {
                        vm.showDialogMessage.value =
                            ConfirmRequest(result.message, ConfirmActionType.FINISH)
                    }

                    else -> {
                        vm.showDialogMessage.value =
                            ConfirmRequest(result.message, ConfirmActionType.DISMISS)
                    }
                }
            }

            else -> {}
        }
    }
}
