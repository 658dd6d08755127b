/*
 * Loads status data for a keypad request through the view model's alarm source, with progress
 * shown during the call, then publishes either the data or an error dialog.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

internal class CouponStatusSuspendLambda(private val viewModel: CouponViewModel7, private val param: KeypadRequest) {

    suspend fun fetchStatus() {
        viewModel.progress.value = true
        val resource = viewModel.alarmSource.fetchMenu(param)

        // Any status other than SUCCESS shows resource.message in a dialog with a dismiss action.
        when (resource.status) {
            CoroutineApiStatus.SUCCESS -> {
                // Progress is cleared on both branches before the result or the dialog is
                // published.
                viewModel.progress.value = false
                viewModel.status.postValue(resource.data)
            }

            else -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(resource.message, ConfirmActionType.DISMISS)
            }
        }
    }
}
