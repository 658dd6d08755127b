/*
 * A shared no-op function object; invoking it does nothing.
 */
package app.ui

object UnitAction : () -> Unit {
    override fun invoke() {
    }
}
