/*
 * A function object that ignores its input and always returns null.
 */
package app.ui

object NullResultLambda4 : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return handleNothing(input)
    }

    private fun handleNothing(input: Any?): Any? = null
}
