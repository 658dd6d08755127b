/*
 * A shared singleton zero-argument callback that does nothing when invoked.
 */
package app.ui

object UnitAction14 : () -> Unit {
    override fun invoke() { /* no-op */ }
}
