/*
 * Shared singleton no-argument callback whose invocation has no effect.
 */
package app.ui

object UnitLambda14 : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }
}
