/*
 * Loads gift card banner data for a session key into the view model and shows progress while the
 * repository call runs on the IO dispatcher. On success the data is posted to bannerData. API,
 * parse and server errors open a confirm dialog with the response message instead.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDataSuspend(
    private val viewModel: CouponCollectionViewModel2,
    private val sessionKey: String
) {

    suspend fun load() {
        viewModel.progress.value = true

        val repo = viewModel.getCouponCollectionRepository()
        // The request runs on the IO dispatcher; the result is handled back on the caller's context
        val ver = withContext(Dispatchers.IO) {
            repo.requestGiftCardforQALAged(sessionKey)
        }
        when (ver.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                // The data is asserted non-null, so a SUCCESS without data throws here.
                viewModel.bannerData.postValue(ver.data!!)
            }
            CoroutineApiStatus.API_ERROR, CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = ConfirmRequest(message = ver.message, confirmActionType = ConfirmActionType.NONE)
            }
            else -> Unit
        }
    }
}
