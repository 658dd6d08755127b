package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * Coroutine lambda that fetches a terms detail document by name and publishes a TermsState
 * on success. On failure, shows an error dialog with the server's message and title and the
 * NONE action type.
 */
internal class TermsDetailLambda(
    private val viewModel: FamilyViewModel,
    private val termName: String
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true

        val responseResult = viewModel.repository.fetchTerms(termName)
        when (responseResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                (responseResult.data as TermsResponse?)?.let { response ->
                    viewModel.resultState.value = TermsState(termsName = termName, body = response.body as TermsDetail)
                }
            }

            else -> {
                viewModel.progress.value = false
                val termsResponse = responseResult.data as TermsResponse?
                viewModel.showDialogMessage.value = ConfirmRequest(
                    message = termsResponse?.message,
                    confirmActionType = ConfirmActionType.NONE,
                    title = termsResponse?.title
                )
            }
        }
    }
}
