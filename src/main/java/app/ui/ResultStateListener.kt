package app.ui

/**
 * Listener that writes the outcome of an operation in [PointViewModel]
 * into its isLoading LiveData.
 */
internal class ResultStateListener(
    private val viewModel: PointViewModel
) : Callback5 {

    /**
     * Called when the operation completes successfully.
     * Sets the isLoading flag to true.
     */
    override fun onSuccess() {
        viewModel.isLoading.value = true
    }

    /**
     * Called when the operation fails.
     * Sets the isLoading flag to false.
     */
    override fun onFailure() {
        viewModel.isLoading.value = false
    }
}
