/*
 * Singleton no-op function object for any place that needs a () -> Unit.
 */
package app.ui

object UnitLambda9 : () -> Unit {
    override fun invoke() {
    }
}
