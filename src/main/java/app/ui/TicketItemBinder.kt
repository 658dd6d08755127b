/*
 * Re-stores the adapter item at a notified position, throwing unless it is a TicketItem.
 */
package app.ui

class TicketItemBinder(val store : ReserveSearchAdapter) : ScreenCallback {

    override fun notifyChanged(position: Int) {
        val item = store.getItemForPosition(position)

        store.setItemAt(position, item as TicketItem)
    }
}
