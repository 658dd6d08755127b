/*
 * Acts as a (String) -> Unit callback that submits each text as a TextInputAction.
 */
package app.ui

class TextChangeHandler2(private val viewModel: FlowViewModel) : Function1<String, Unit> {
    override fun invoke(text: String) {
        viewModel.submitAction(TextInputAction(text))
    }
}
