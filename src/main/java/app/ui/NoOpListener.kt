/*
 * BaseEventHandler that ignores event start and end and returns null for every dispatch, whatever
 * the id or arguments.
 */
package app.ui

class NoOpListener : BaseEventHandler() {
    override fun onEventStart(event: ApiResponse27) {
        // Intentionally empty.
    }

    override fun onEventEnd(event: ApiResponse27) {
        // Intentionally empty.
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = null
}
