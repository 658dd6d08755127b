/*
 * Every override has an empty body, and dispatch returns null for any command, so no event reaches
 * a handler.
 */
package app.ui

/**
 * Listener that ignores all events.
 */
class EmptyCardEventListener : ListenerBase() {
    override fun onStart() {}

    override fun handleResult(event: ErrorInfo2) {}

    override fun setListener(listener: StringCache) {}

    override fun dispatch(command: Int, vararg args: Any?): Any? = null
}
