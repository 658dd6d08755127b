/*
 * Contract for a view that shows ServiceInfo items, refreshes, and dispatches by id.
 */
package app.ui

interface ListView2 {
    fun showItems(items: List<ServiceInfo>)

    fun refresh()

    fun dispatch(id: Int, vararg args: Any?): Any?
}
