/*
 * Looks up the list element at a numeric index and returns fn applied to it.
 */
package app.ui

class IndexedInvoker(
    private val fn: (Any?) -> Any?,
    private val list: List<*>,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        // A non-Number index throws ClassCastException.
        return fn(list[(index as Number).toInt()])
    }
}
