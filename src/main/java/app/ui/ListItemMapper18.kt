/*
 * Applies mapper to items[index], and an out-of-range index throws.
 */
package app.ui

class ListItemMapper18(
    val mapper: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper(items[index])
    }
}
