/*
 * Shared no-argument callback that does nothing, for places that require a Unit-returning
 * function.
 */
package app.ui

object EmptyUnitLambda9 : Function0<Unit> {
    override operator fun invoke() {
    }
}
