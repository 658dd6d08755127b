/*
 * A singleton () -> Unit callback whose invoke does nothing.
 */
package app.ui

object NoOpAction12 : () -> Unit {
    override fun invoke() {
    }
}
