/*
 * Both event hooks are empty, so every start and end event is ignored.
 */
package app.ui

class FileEventHandler : BaseEventHandler() {
    override fun onEventStart(event: ListenerEvent?) {}
    override fun onEventEnd(event: ListenerEvent?) {}
}
