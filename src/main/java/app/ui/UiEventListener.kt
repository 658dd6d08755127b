/*
 * Event handler whose start and end callbacks both ignore the response.
 */
package app.ui

class UiEventListener : BaseEventHandler() {
    override fun onEventStart(response: ApiResponse27) {
    }
    override fun onEventEnd(response: ApiResponse27) {
    }
}
