/*
 * Shared Function0 callback that does nothing when invoked.
 */
package app.ui

object NoOpLambda5 : Function0<Unit> {
    override fun invoke() {}
}
