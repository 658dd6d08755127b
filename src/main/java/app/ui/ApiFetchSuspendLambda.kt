/*
 * Loads certificate status from the repository with the progress flag set during the call, then
 * publishes the data or raises a confirmation dialog.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

private suspend fun CertViewModel2.fetchCertStatus() {
    progress.value = true

    val data = repository.fetchCertStatus()

    progress.value = false

    when (data.status) {
        CoroutineApiStatus.SUCCESS -> {
            // The !! throws if a SUCCESS result carries null data.
            statusLiveData.value = data.data!!
        }

        else -> {
            showDialogMessage.value = ConfirmRequest(data.message, ConfirmActionType.LR)
        }
    }
}
