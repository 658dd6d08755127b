/*
 * Wraps each received string in a CampusLabelItem and submits it to the FlowViewModel.
 */
package app.ui

class StringActionLambda(
        private val handler: FlowViewModel
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        handler.submitAction(CampusLabelItem(text))
    }
}
