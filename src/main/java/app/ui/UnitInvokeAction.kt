/*
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui

object UnitInvokeAction : Function0<Unit> {
    override fun invoke() = Unit
}
