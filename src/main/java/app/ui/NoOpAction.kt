/*
 * Parameterless action that does nothing, for use where a callback is required.
 */
package app.ui

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
