/*
 * Treats its argument as a list index and returns transform applied to that item.
 */
package app.ui

class IndexedMapper(val transform: (Any?) -> Any?, val items: List<Any?>) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {

        val index = (p0 as Number).toInt()
        return transform(items[index])
    }
}
