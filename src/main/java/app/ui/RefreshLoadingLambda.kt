/*
 * Shows loading, waits for the settings result, then on success or failure clears the login
 * session, hides loading and posts a refresh signal.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class RefreshLoadingLambda(private val viewModel: NoticeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLive.value = true
        val result = viewModel.settings.awaitResult()
        if (result.isSuccess) {
            LoginManager.getInstance().clearSession()
            viewModel.loadingLive.value = false
            // The new Any() carries no data; only the emission itself matters.
            viewModel.refreshSignal.postValue(Any())
        }
        if (result.exceptionOrNull() != null) {
            LoginManager.getInstance().clearSession()
            viewModel.loadingLive.value = false
            viewModel.refreshSignal.postValue(Any())
        }
    }
}
