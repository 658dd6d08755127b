/*
 * Turns a list into an index lookup, applying transform per call.
 */
package app.ui

class IndexedMapper3(
    val transform: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = transform(items[index])
}
