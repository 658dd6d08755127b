/*
 * A shared callback whose invoke does nothing and returns Unit.
 */
package app.ui

object NoOpUnitLambda2 : () -> Unit {
    override fun invoke() = Unit
}
