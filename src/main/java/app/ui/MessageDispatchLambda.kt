/*
 * Wraps submitted text in a LabeledItem and submits it as an InviteAction.
 */
package app.ui

class MessageDispatchLambda(private val viewModel: FlowViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.submitAction(LabeledItem(text) as InviteAction)
    }
}
