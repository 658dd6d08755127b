/*
 * Maps an index to transform applied to the item there; out-of-range indexes throw.
 */
package app.ui

class IndexedListItemMapper(
    private val transform: (Any?) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = transform(items[index])
}
