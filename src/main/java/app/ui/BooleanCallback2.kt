/*
 * Callback contract for visibility changes, plus a keyed dispatch entry point.
 */
package app.ui

internal interface BooleanCallback2 {
    fun onVisibilityChanged(isVisible: Boolean)

    fun dispatch(key: Int, vararg args: Any?): Any?
}
