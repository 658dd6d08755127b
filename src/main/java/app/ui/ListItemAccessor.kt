/*
 * Indexes the list, throwing when the index is out of range, but always returns null.
 */
package app.ui

class ListItemAccessor(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
