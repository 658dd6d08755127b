/*
 * When invoked, posts DefaultMarker as an event to the owning handler.
 */
package app.ui

internal class ResultDispatchAction(
    private val owner: ActionHandler2
) : () -> Unit {

    override fun invoke() {
        owner.postEvent(DefaultMarker)
    }
}
