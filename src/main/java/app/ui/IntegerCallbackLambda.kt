/*
 * Joins prefix and the string, parses the result as an Int and passes it on: prefix 4 with "27"
 * gives 427.
 */
package app.ui

class IntegerCallbackLambda(
    private val callback: (Int) -> Unit,
    private val prefix: Int,
) : (String) -> Unit {
    override fun invoke(s: String) {
        callback("$prefix$s".toInt())
    }
}
