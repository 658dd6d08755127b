/*
 * Reads the list at the index, then returns null regardless.
 */
package app.ui

class ListIndexAccessor(private val list: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        list.get(index)
        return null
    }
}
