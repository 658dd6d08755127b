/*
 * Runs one suspending third-party login request and reports the outcome through the view model's
 * loading flag and result LiveData.
 */
package app.ui

import com.ixdatro.payco.login.model.ThirdPartyOnetimeCodeResult

class OneTimeCodeLoginAction(
    private val viewModel: ThirdPartyLoginViewModel,
    private val session: TokenInfo2
) {
    suspend fun runStep() {
        viewModel.loading.value = true
        // Loading is set before the request and cleared on every outcome. A success posts a
        // one-time-code result built from the title and the option's image URL.
        viewModel.listener.requestLogin(
            ThirdPartyLoginState(session, viewModel.request)
        ).onSuccess { result ->
            viewModel.loading.value = false
            viewModel.resultLiveData.postValue(
                OnetimeCodeResultHolder2(
                    ThirdPartyOnetimeCodeResult(
                        result.title,
                        result.option.imageUrl
                    )
                )
            )
        }.onFailure {
            // A ContextMessageReader failure posts a state carrying the session. Any other failure
            // posts its message, which may be null.
            if (it is ContextMessageReader) {
                viewModel.loading.value = false
                viewModel.resultLiveData.postValue(PointItemState(session))
            } else {
                viewModel.loading.value = false
                viewModel.resultLiveData.postValue(Description(it.message))
            }
        }
    }
}
