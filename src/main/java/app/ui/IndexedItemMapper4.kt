/*
 * Maps an index to action's result for the item at that index; an out-of-range index throws.
 */
package app.ui

internal class IndexedItemMapper4(
    private val action: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? {
        return action(index, items[index])
    }
}
