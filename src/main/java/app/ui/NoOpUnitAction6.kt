/*
 * A singleton function object that takes no arguments and does nothing when invoked.
 */
package app.ui

object NoOpUnitAction6 : () -> Unit {
    override fun invoke() {}
}
