/*
 * Callback contract for item selection, list refresh and keyed dispatch.
 */
package app.ui

interface ListEventListener {
    fun onItemSelected(id: String)
    fun onRefresh()
    fun dispatch(key: Int, vararg args: Any?): Any?
}
