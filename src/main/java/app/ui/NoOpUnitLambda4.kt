/*
 * Provides a shared no-argument function that does nothing and returns Unit.
 */
package app.ui

internal object NoOpUnitLambda4 : Function0<Unit> {
    override fun invoke() = Unit
}
