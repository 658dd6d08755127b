/*
 * Wraps a list and a transform into a function from an index to the transformed element.
 */
package app.ui

class IndexedMapper5<T, R>(
    private val transform: (T) -> R,
    private val items: List<T>,
) : (Int) -> R {
    override fun invoke(index: Int): R {
        return transform(items[index])
    }
}
