/*
 * Turns a two-string callback into a PageLink action submitted to the view model.
 */
package app.ui

class EventForwarder3(val listener: FlowViewModel) : (String?, String) -> Unit {
    override fun invoke(p1: String?, p2: String) {
        listener.submitAction(PageLink(p1, p2))
    }
}
