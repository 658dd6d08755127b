/*
 * Factory object that returns a newly constructed DefaultState on every invocation.
 */
package app.ui

object DefaultStateProvider : () -> DefaultState {
    override fun invoke(): DefaultState = DefaultState()
}
