/*
 * On success, creates a result handler for the view model and launches a search-account coroutine
 * in the view model's scope with the stored path, title and request code.
 */
package app.ui

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class CoroutineSuccessHandler(
    @JvmField val viewModel: SendMoneyAccountViewModel,
    @JvmField val requestPath: String,
    @JvmField val title: String,
    @JvmField val requestCode: Int,
) : SuccessCallback2 {
    override fun onSuccess() {
        val resultHandler = SearchAccountResultHandler2(viewModel)
        viewModel.viewModelScope.launch(
            block = SearchAccountLambda(
                viewModel,
                requestPath,
                title,
                requestCode,
                resultHandler,
                null
            )
        )
    }
}
