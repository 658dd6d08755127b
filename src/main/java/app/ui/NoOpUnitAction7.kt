/*
 * A singleton no-argument function that does nothing and returns Unit.
 */
package app.ui

object NoOpUnitAction7 : () -> Unit {

    override fun invoke() = Unit
}
