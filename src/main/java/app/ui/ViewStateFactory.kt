/*
 * Singleton function object that returns a new ViewState on each invocation.
 */
package app.ui

object ViewStateFactory : () -> ViewState {
    override fun invoke() = ViewState()
}
