/*
 * A stateless singleton callback whose invoke does nothing.
 */
package app.ui

object NoOpAction33 : () -> Unit {
    override fun invoke() {
    }
}
