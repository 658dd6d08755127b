/*
 * Callback that clears progress, saves key through the repository, then posts a null result to
 * resultData.
 */
package app.ui

class ResetProgressLambda(
    private val viewModel: AccountSearchViewModel,
    private val repository: ClipboardBankParser,
    private val key: String
) : () -> Unit {
    override fun invoke() {
        viewModel.progress.value = false
        repository.saveValue(key)
        viewModel.resultData.postValue(null)
    }
}
