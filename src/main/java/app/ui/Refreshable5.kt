/*
 * Contract for objects that offer refresh alongside a generic selector-based dispatch entry.
 */
package app.ui

interface Refreshable5 {
    fun refresh()

    fun dispatch(selector: Int, vararg args: Any?): Any?
}
