/*
 * A singleton one-argument function that ignores its argument and always returns null.
 */
package app.ui

object EmptyFunction1 : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
