/*
 * Maps a numeric index to a list item, then applies the mapper to it.
 */
package app.ui

class IndexedMapper7(
        private val mapper: (Any?) -> Any,
        private val items: List<Any?>) : (Any?) -> Any {
    /**
     * The index must be a Number within the list's bounds, or the cast or lookup throws.
     */
    override fun invoke(index: Any?) = mapper(items[(index as Number).toInt()])
}
