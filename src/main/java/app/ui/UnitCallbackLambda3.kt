/*
 * Wraps a no-argument callback so each invocation simply runs it.
 */
package app.ui

class UnitCallbackLambda3(private val callback: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        callback()
    }
}
