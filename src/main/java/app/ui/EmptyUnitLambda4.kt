/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package app.ui

object EmptyUnitLambda4 : () -> Unit {
    override fun invoke() {

    }
}
