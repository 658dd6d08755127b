/*
 * Wraps each received text in an InviteTextAction and submits it to the store.
 */
package app.ui

class ActionSender(private val store: FlowViewModel) : (String) -> Unit {

    override fun invoke(text: String) {
        store.submitAction(InviteTextAction(text))
    }
}
