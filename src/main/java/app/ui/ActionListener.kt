/*
 * Callback contract for expanding, dismissing, switching index and dispatching keyed calls.
 */
package app.ui

interface ActionListener {
    fun setExpanded(expanded: Boolean)
    fun onDismiss()
    fun onIndexChanged(index: Int)
    fun dispatch(param: Int, vararg args: Any?): Any?
}
