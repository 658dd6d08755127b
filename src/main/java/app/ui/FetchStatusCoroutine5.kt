/*
 * Loads an AppCardResponse from the card list's URL and publishes the outcome through the view
 * model's observable fields. Progress is raised first and cleared on every path. Non-null data is
 * posted to resultState, while null data, a thrown exception or any non-success status sets the
 * error dialog instead.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import kotlin.coroutines.suspendCoroutine

class FetchStatusCoroutine5(
    private val viewModel: CardListViewModel
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true

        val cardList = CardListViewModel.getCardList(viewModel)
        val context: Context = PaycoApplication.instance
        val requester = RequestParams3()
        val url = cardList.url
        val type = ClassRefHelper.typeOf(AppCardResponse::class.java)
        // Suspends the caller until the continuation handed to the callback, together with the URL
        // and type, is resumed.
        val result = suspendCoroutine<ApiResult12<AppCardResponse>> { continuation ->
            ActivityNavigator2.start(context, requester, ApiResponseCallback<AppCardResponse>(url, type, continuation))
        }

        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false
                try {
                    if (result.data != null) {
                        // postValue delivers asynchronously, unlike the direct value assignments
                        // used for progress and the dialog.
                        viewModel.resultState.postValue(result.data!!)
                    } else {
                        viewModel.showDialogMessage.value = CardListViewModel.getErrorDialog(viewModel)
                    }
                } catch (_: Exception) {
                    viewModel.showDialogMessage.value = CardListViewModel.getErrorDialog(viewModel)
                }
            }
            else -> {
                viewModel.progress.value = false
                viewModel.showDialogMessage.value = CardListViewModel.getErrorDialog(viewModel)
            }
        }
    }
}
