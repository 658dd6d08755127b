/*
 * Returns transform applied to the item at the given index.
 */
package app.ui

class IndexedMapper2(
    val transform: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return transform.invoke(items[index])
    }
}
