/*
 * Callback contract: a count hook plus position-based dispatch taking any arguments.
 */
package app.ui

interface ActionCallback8 {
    fun getCount()
    fun dispatch(position: Int, vararg fsops: Any?): Any?
}
