/*
 * Wraps a no-argument action in a function object that runs it.
 */
package app.ui

class UnitCallbackLambda(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
