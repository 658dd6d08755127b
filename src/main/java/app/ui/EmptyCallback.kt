/*
 * A singleton no-argument callback whose invoke does nothing at all.
 */
package app.ui

public object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
