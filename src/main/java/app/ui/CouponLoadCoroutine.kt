/*
 * Loads coupon collections for CouponCollectionViewModel2. It raises the progress flag and runs
 * the repository loader on Dispatchers.IO. It then either posts the data or, for API, parse and
 * server errors, clears progress and shows a dismiss-only dialog with the result message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponLoadCoroutine(val repository: CouponCollectionViewModel2) : suspend (CoroutineScope) -> Unit {
    @Override
    public override suspend fun invoke(p1: CoroutineScope) {
        repository.progress.value = true
        val loader = CouponCollectionViewModel2.repositoryOf(repository)
        // Only the loader runs on the IO dispatcher; the progress and dialog updates stay in the
        // caller's context.
        val result = withContext(Dispatchers.IO,AuthCodeRelayCoroutine(loader,null)) as ApiResult12
        if (result.status == CoroutineApiStatus.SUCCESS) {
            repository.progress.value = false
            // A SUCCESS result whose data is null throws here.
            val data = result.data!!
            repository.collectionsLiveData.postValue(data)
        } else {
            // Statuses outside these three change nothing, so progress stays true.
            if (result.status == CoroutineApiStatus.API_ERROR || result.status == CoroutineApiStatus.PARSE_ERROR || result.status == CoroutineApiStatus.SERVER_ERROR) {
                repository.progress.value = false
                repository.showDialogMessage.value = ConfirmRequest(result.message,ConfirmActionType.DISMISS)
            }
        }
    }
}
