/*
 * A shared no-argument function whose invoke does nothing.
 */
package app.ui

object EmptyAction2 : Function0<Unit> {
    override fun invoke() {
        // no-op
    }
}
