/*
 * Contract for code-driven handlers: one call only acts on a code, the other takes arguments and
 * may return a value.
 */
package app.ui

interface Dispatcher2 {
    fun handleCode(code: Int)

    fun dispatch(code: Int, vararg args: Any?): Any?
}
