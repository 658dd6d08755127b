/*
 * A shared singleton callback that takes no arguments and does nothing.
 */
package app.ui

object NoOpAction42 : () -> Unit {

    override fun invoke() {
    }
}
