/*
 * Event handler whose start and end hooks both ignore every event.
 */
package app.ui

class EventHandlerAdapter : BaseEventHandler() {
    override fun onEventStart(event: HandlerEvent?) {

    }

    override fun onEventEnd(event: HandlerEvent?) {

    }
}
