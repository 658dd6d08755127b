/*
 * Wraps the two strings in a PageLink and submits it to eventSink.
 */
package app.ui

class EventEmitLambda(
    val eventSink: FlowViewModel,
) : (String?, String) -> Unit {

    override fun invoke(first: String?, second: String) {
        eventSink.submitAction(PageLink(first, second))
    }
}
