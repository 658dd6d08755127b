/*
 * Maps an index to the transformed item at that list position.
 */
package app.ui

class IndexedMapper6(private val transform: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return transform(items[p1])
    }
}
