/*
 * Wraps entered text in a GaLabelConfig and submits it to the view model.
 */
package app.ui

class SendTextAction(private val handler: FlowViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        handler.submitAction(GaLabelConfig(text))
    }
}
