/*
 * Maps an index to transform(items[index]); out-of-range indices throw.
 */
package app.ui

class IndexedItemMapper2<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override operator fun invoke(index: Int): R = transform(items[index])
}
