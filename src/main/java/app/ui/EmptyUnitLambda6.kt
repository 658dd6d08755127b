/*
 * Shared no-argument function that does nothing when invoked.
 */
package app.ui

object EmptyUnitLambda6 : () -> Unit {
    override fun invoke() {}
}
