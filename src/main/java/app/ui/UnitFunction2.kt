/*
 * A shared callback whose invoke does nothing.
 */
package app.ui

object UnitFunction2 : () -> Unit {
    override fun invoke() {
    }
}
