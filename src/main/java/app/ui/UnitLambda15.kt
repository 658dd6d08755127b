/*
 * Provides a single shared no-argument callback that does nothing when invoked.
 */
package app.ui

private object UnitLambda15  : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
