/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package app.ui

object UnitFunction : Function0<Unit> {

    override fun invoke() {}
}
