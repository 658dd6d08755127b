/*
 * A shared function that ignores its argument and always returns null.
 */
package app.ui

object EmptyLambda3 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
