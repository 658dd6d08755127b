/*
 * Loads card settings from a URL and reports the outcome through the view model's LiveData. The
 * callback-based request is suspended on with suspendCoroutine, handing ApiResponseCallback the
 * cached cards, target type and continuation. On success, progress is turned off and errorState
 * receives the data, or null if it is missing or posting throws; any other status posts null.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import kotlin.coroutines.suspendCoroutine

suspend fun fetchCards(
    viewModel: CardListViewModel,
    url: String
) {
    val type = TypeResolver.typeOf(Settings2::class.java)
    val request = RequestParams3()
    val context: Context = PaycoApplication.instance
    val cachedCards = viewModel.cardConfig.cachedCards
    val result = suspendCoroutine<ApiResult12<Settings2>> { cont ->
        ActivityNavigator2.request(context, url, request, ApiResponseCallback(cachedCards, type, cont))
    }
    if (result.status == CoroutineApiStatus.SUCCESS) {
        viewModel.getProgress().setValue(false)
        try {
            if (result.data != null) {
                (viewModel.errorState as MutableLiveData<Any?>).postValue(result.data)
            } else {
                viewModel.errorState.postValue(null)
            }
        } catch (e: Exception) {
            viewModel.errorState.postValue(null)
        }
    } else {
        viewModel.errorState.postValue(null)
    }
}
