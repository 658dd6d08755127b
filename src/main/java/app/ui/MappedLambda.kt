/*
 * Returns the mapper's result for the list element at a numeric index.
 */
package app.ui

class MappedLambda(
    val mapper: (Any?) -> Any?,
    val list : List<Any?>
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return mapper(list[(input as Number).toInt()])
    }

}
