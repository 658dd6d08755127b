/*
 * Shared singleton callback with no arguments that does nothing, for places that need a listener.
 */
package app.ui

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
