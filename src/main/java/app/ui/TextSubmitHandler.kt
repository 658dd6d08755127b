/*
 * Wraps each submitted text in a GaLabelWrapper and sends it to the view model as an action.
 */
package app.ui

class TextSubmitHandler(private val viewModel: FlowViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.submitAction(GaLabelWrapper(text))
    }
}
