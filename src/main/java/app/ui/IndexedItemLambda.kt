/*
 * Maps the list element at a given index through the stored mapper.
 */
package app.ui

class IndexedItemLambda<T>(
    @JvmField val mapper: (item: T) -> Any?,
    @JvmField val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
