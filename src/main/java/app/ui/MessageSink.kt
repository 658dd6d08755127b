/*
 * Contract for components that show a message along with an integer code, plus a keyed dispatch
 * entry point.
 */
package app.ui

interface MessageSink {

    fun showMessage(message: String, code: Int)

    fun dispatch(key: Int, vararg args: Any?): Any?
}
