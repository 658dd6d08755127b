/*
 * A singleton no-argument callback whose invocation does nothing.
 */
package app.ui

object EmptyUnitLambda12 : () -> Unit {
    override fun invoke() {
    }
}
