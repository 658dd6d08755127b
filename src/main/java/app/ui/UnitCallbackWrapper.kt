/*
 * Wraps a no-argument action in a function object that runs it on invoke.
 */
package app.ui

class UnitCallbackWrapper(val action: () -> Unit) : () -> Unit {

    override fun invoke() = action()

}
