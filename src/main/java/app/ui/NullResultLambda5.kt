/*
 * A one-argument function that ignores its String and always returns null.
 */
package app.ui

object NullResultLambda5 : Function1<String, Any?> {
    override fun invoke(it: String): Any? = null
}
