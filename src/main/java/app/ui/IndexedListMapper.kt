/*
 * Turns an (index, item) function into an index-only one by fetching items[idx]; an index outside
 * the list throws.
 */
package app.ui

class IndexedListMapper(
    private val itemContent: Function2<Int, Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override operator fun invoke(idx: Int): Any? {
        return itemContent.invoke(idx, items.get(idx))
    }
}
