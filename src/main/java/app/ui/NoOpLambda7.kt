/*
 * Shared no-argument callback that does nothing, for slots needing an action.
 */
package app.ui

object NoOpLambda7 : () -> Unit {
    override fun invoke() {}
}
