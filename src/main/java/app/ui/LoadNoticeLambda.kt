/*
 * Runs a login with the given TokenInfo2 and the view model's request, sets loading to true while
 * it runs and clears it in both branches. It then posts RequestMode on success, PointItemState for
 * a ContextMessageReader failure, or Description with the error message otherwise.
 */
package app.ui

suspend fun LoadNoticeLambda(viewModel: AppSchemeLoginViewModel, notice: TokenInfo2) {
    viewModel.run {
        loading.value = true

        val params = AppSchemeLoginParams(notice, request)
        val result = loginUseCase.loginWithRequest(params)

        result
            .onSuccess {
                loading.value = false
                viewModel.result.postValue(RequestMode(it.requestMode))
            }
            .onFailure {
                loading.value = false
                if (it is ContextMessageReader) {
                    viewModel.result.postValue(PointItemState(notice))
                } else {
                    viewModel.result.postValue(Description(it.message))
                }
            }
    }
}
