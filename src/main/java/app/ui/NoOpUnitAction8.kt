/*
 * A zero-argument function object whose invocation does nothing.
 */
package app.ui

object NoOpUnitAction8 : () -> Unit {
    override fun invoke() {}
}
