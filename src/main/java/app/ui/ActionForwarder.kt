/*
 * Forwards each ActionEvent unchanged to the wrapped handler function.
 */
package app.ui

class ActionForwarder(val handler: (ActionEvent) -> Unit) : (ActionEvent) -> Unit {
    override fun invoke(event: ActionEvent) {
        handler(event)
    }
}
