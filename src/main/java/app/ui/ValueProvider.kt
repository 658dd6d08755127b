/*
 * Exposes an enabled flag and a label; the default dispatch always returns null.
 */
package app.ui

interface ValueProvider {
    val isEnabled: Boolean
    val label: String

    fun dispatch(key: Int, vararg args: Any?): Any? = null
}
