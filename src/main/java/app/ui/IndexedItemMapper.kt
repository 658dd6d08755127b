/*
 * Returns mapper applied to items[index]; an out-of-range index throws.
 */
package app.ui

class IndexedItemMapper(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
