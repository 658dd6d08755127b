/*
 * Fetches a partner's terms and routes the outcome into the view model's observable fields,
 * setting the progress flag on first and off again in each of the three handled branches.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapPartnerTermsResult

class PartnerTermsLoader(
    private val viewModel: PointSwapViewModel5,
    private val partnerId: String,
) {
    suspend fun load() {
        viewModel.progress.value = true
        val result = viewModel.ioDispatcher.getPartnerTerms(partnerId)

        // On success the wrapped response is cast to the terms result, and its list is published
        // to termsData.
        if (result is TypedHolder) {
            val value = (result.value as ApiResponse3).result as PointSwapPartnerTermsResult
            viewModel.progress.value = false
            viewModel.termsData.value = value.getTermsList()
        }

        if (result is ApiError2) {
            val error = result.source
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(error.message)
        } else if (result is FailureResult) {
            val exception = result.exception
            // A null or blank exception message becomes an empty string, so the dialog receives an
            // empty message instead of null.
            val message = exception.message.takeIf { !it.isNullOrBlank() } ?: ""
            val errorInfo = ErrorInfo3(false, -1, message)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorInfo.message)
        }
    }
}
