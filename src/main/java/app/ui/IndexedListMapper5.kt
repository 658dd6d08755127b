/*
 * Maps a list index to the transformed item at that position.
 */
package app.ui

internal class IndexedListMapper5(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
