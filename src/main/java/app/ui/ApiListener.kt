/*
 * Declares a vararg dispatch keyed by an Int id, plus notifyDone.
 */
package app.ui

interface ApiListener {
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun notifyDone()
}
