/*
 * Fetches card BIN info for the given code while the progress flag is raised, then publishes
 * either a registration result carrying the flag b or a confirm-style error message.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

suspend fun ProgressLoadAction(repo: CardRegistrationViewModel, binBank: String, b: Boolean) {
    repo.progress.value = true
    val result = CardRegistrationViewModel.repositoryOf(repo).getCardBinInfo(binBank)
    repo.progress.value = false
    // A typed holder with a non-success code reports the response's message and title.
    if (result is TypedHolder<*>) {
        val apiResponse = result.value as ApiResponse3
        if (apiResponse.isSuccessCode()) {
            val resultBankInfo = apiResponse.result
            repo.cardRegisterResult.value = PaymentConfigState(b, resultBankInfo as Settings2)
        } else {
            repo.errorMessage.value = ConfirmRequest(apiResponse.message, ConfirmActionType.LR, apiResponse.title)
        }
    }
    if (result is SourceWrapper) {
        val source = result.source
        repo.errorMessage.value = ConfirmRequest(source.message, ConfirmActionType.LR)
    } else if (result is FailureResult) {
        val message = result.exception.message
        // A null or blank exception message becomes an empty string.
        val errorInfo = ApiResponse48(false, -1, if (message == null || message.isBlank()) "" else message)
        repo.errorMessage.value = ConfirmRequest(errorInfo.message, ConfirmActionType.LR)
    }
}
