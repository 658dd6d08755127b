/*
 * Wraps each invoked label in GaLabelConfig and submits it to the dispatcher.
 */
package app.ui

class EventPoster(
    private val dispatcher: FlowViewModel
) : Function1<String, Unit> {

    override fun invoke(label: String) {
        dispatcher.submitAction(GaLabelConfig(label))
    }
}
