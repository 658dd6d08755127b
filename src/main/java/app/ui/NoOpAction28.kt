/*
 * Shared callback that does nothing, for places that need an empty action.
 */
package app.ui

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
