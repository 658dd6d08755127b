/*
 * Returns the mapper's output for the item at a position, so an out-of-range index throws.
 */
package app.ui

class ListItemMapper14(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
