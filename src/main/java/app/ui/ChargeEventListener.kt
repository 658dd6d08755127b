/*
 * Both the start and end callbacks for ApiResponse27 events ignore their data and do nothing.
 */
package app.ui

internal class ChargeEventListener : BaseEventHandler() {
    override fun onEventStart(data: ApiResponse27) {
    }

    override fun onEventEnd(data: ApiResponse27) {
    }
}
