/*
 * Applies transform to the item at a numeric index; a non-Number index throws ClassCastException.
 */
package app.ui

class IndexedItemTransform(private val transform: (Any?) -> Any?, private val items: List<Any?>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        return transform(items[(index as Number).toInt()])
    }
}
