/*
 * Singleton no-argument callback whose invocation does nothing at all.
 */
package app.ui

object UnitAction13 : () -> Unit {
    override fun invoke() {
    }
}
