/*
 * Maps an index to the transformed list element; a bad index throws.
 */
package app.ui

class IndexedListMapper2<T, R>(
    val transform: (T) -> R,
    val items: List<T>
) : (Int) -> R {
    override fun invoke(p1: Int): R = transform(items[p1])
}
