/*
 * A singleton no-argument callback whose invoke does nothing.
 */
package app.ui

object EmptyUnitAction12 : Function0<Unit> {
    override fun invoke() {}
}
