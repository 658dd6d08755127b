/*
 * Runs one card-issue request for a key and name as a suspending call. It first turns on the view
 * model's progress flag. It then hands the coroutine continuation to ApiResponseCallback, so
 * handle stays suspended until that callback resumes it. On SUCCESS it posts the returned keypad
 * info, and otherwise it shows a dialog with the response message; the progress flag is cleared on
 * both paths.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlin.coroutines.suspendCoroutine

class FetchStatusCoroutine3(
    @JvmField val viewModel: CertViewModel,
    @JvmField val key: String,
    @JvmField val name: String,
) {

    suspend fun handle() {
        viewModel.progress.value = true
            // If the callback never resumes the continuation, the coroutine stays suspended here
            // and the progress flag stays on.
            val responseResult = suspendCoroutine<ApiResult12<*>> { continuation ->
                CardIssueRequester.requestIssue(
                    PaycoApplication.instance,
                    key,
                    name,
                    ApiResponseCallback<NumberKeypadInfo>(
                        apiService = viewModel.repository.value,
                        type = NumberKeypadInfo::class,
                        continuation = continuation
                    )
                )
            }
            when (responseResult.status) {
                CoroutineApiStatus.SUCCESS -> {
                    viewModel.progress.value = false;
                    // The data is asserted non-null with !!, so a SUCCESS result with null data
                    // throws a NullPointerException at this point.
                    viewModel.keypadInfo.postValue(responseResult.data!!)
                }
                else -> {
                    viewModel.progress.value = false;
                    // Every non-success status lands here, whatever its value, and the dialog is
                    // given DISMISS as its confirm action.
                    viewModel.showDialogMessage.value = ConfirmRequest(
                        message = responseResult.message,
                        confirmActionType = ConfirmActionType.DISMISS
                    )
                }
            }
    }
}
