/*
 * Contract for receiving a selected Dispatchable5 item.
 */
package app.ui

interface PointSelectionListener {
    fun dispatch(i: Int, vararg os: Any?): Any?
    fun onItemSelected(item: Dispatchable5)
}
