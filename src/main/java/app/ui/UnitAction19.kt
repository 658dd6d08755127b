/*
 * Shared stateless no-op callback for any place that needs a () -> Unit.
 */
package app.ui

object UnitAction19 : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
