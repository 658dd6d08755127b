/*
 * Wraps a team id and invite URL in a RequestScreenOpenAction and submits it to the event sink.
 */
package app.ui

class TransferRequestHandler(private val dispatcher: EventSink) :
    (String, String) -> Unit {
    override fun invoke(teamId: String, inviteUrl: String) {
        val request = RequestScreenOpenAction(teamId, inviteUrl)
        dispatcher.submitAction(request)
    }
}
