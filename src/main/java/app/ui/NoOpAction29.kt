/*
 * A shared callback that does nothing when invoked, for places that need a Function0.
 */
package app.ui

object NoOpAction29 : Function0<Unit> {
    override fun invoke() {}
}
