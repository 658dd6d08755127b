/*
 * Submits each pair of strings to the view model as an InviteRequest action.
 */
package app.ui

class EventEmitterLambda(private val listener: FlowViewModel) : Function2<String?, String, Unit> { override fun invoke(first: String?, second: String) { listener.submitAction(InviteRequest(first, second) as InviteAction) } }
