/*
 * Maps an index to a transformed list item; an index out of range throws from List indexing.
 */
package app.ui

class ListItemMapper11<T, R>(private val mapper: (T) -> R,
    private val items: List<T>) : (Int) -> R {
    override operator fun invoke(index: Int): R {
        return mapper(items[index])
    }
}
