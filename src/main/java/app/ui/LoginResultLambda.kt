/*
 * Two-argument callback that wraps the code and state into one action submitted to the view model.
 */
package app.ui

internal class LoginResultLambda(private val viewModel: FlowViewModel) : Function2<String, String, Unit> {
    override fun invoke(code: String, state: String) {
        viewModel.submitAction(UrlLabelHolder(code, state))
    }
}
