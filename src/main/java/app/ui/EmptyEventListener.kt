/*
 * An event handler that ignores both the start and end callbacks.
 */
package app.ui

/**
 * empty eventListener
 */
class EmptyEventListener : BaseEventHandler() {
    override fun onEventStart(event: EventPayload) {}
    override fun onEventEnd(event: EventPayload) {}
}
