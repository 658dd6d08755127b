/*
 * A shared zero-argument action whose invoke does nothing.
 */
package app.ui

object NoOpAction14 : () -> Unit {
    override fun invoke() {
    }
}
