/*
 * Adapts a list into a function: the index argument is cast to Number, truncated to Int, and the
 * item there is passed through mapper.
 */
package app.ui

class ListMapLambda(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        return mapper(items[(index as Number).toInt()])
    }
}
