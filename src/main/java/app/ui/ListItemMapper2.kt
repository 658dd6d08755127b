/*
 * Applies transform to the item at the given index; out-of-range indexes throw.
 */
package app.ui

class ListItemMapper2<I, R>(
    private val transform: (I) -> R?,
    private val items: List<I>
) : (Int) -> R? {
    override fun invoke(index: Int): R? = transform(items[index])
}
