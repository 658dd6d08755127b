/*
 * Callback that accepts any event, null included, and always returns null with no side effects.
 */
package app.ui

object NoOpHandler2 : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? = null
}
