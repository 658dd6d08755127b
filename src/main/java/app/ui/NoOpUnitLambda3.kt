/*
 * Singleton callback that does nothing, for any place that needs a () -> Unit.
 */
package app.ui

object NoOpUnitLambda3 : () -> Unit {
    override fun invoke() {
    }
}
