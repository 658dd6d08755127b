/*
 * A zero-argument callback that returns Unit and does nothing.
 */
package app.ui

object NoOpAction36 : Function0<Unit> {
    override fun invoke() = Unit
}
