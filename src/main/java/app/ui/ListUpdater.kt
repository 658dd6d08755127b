/*
 * Forwards the given list, null by default, to the receiver's setItems.
 */
package app.ui

object ListUpdater {
    fun updateItems(receiver: ListReceiver, newList: List<Any?>? = null) {
        receiver.setItems(newList)
    }
}
