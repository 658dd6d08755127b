/*
 * Overrides the start and end event callbacks with empty bodies.
 */
package app.ui

class CollectionEventListener : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse27) {

    }

    override fun onEventEnd(response: ApiResponse27) {

    }
}
