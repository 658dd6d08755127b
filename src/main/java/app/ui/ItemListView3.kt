/*
 * Declares a list view callback that can clear, scroll and take a listener.
 */
package app.ui

interface ItemListView3 : BaseCallback2 {
    fun clear()

    fun scrollTo(x: Int, y: Int)

    fun setListener(listener: ChargeAmounts)
}
