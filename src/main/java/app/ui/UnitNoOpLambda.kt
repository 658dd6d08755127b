/*
 * Shared callback for any place that needs a () -> Unit that does nothing.
 */
package app.ui

object UnitNoOpLambda : () -> Unit {
    override fun invoke() {}
}
