/*
 * Shared no-argument callback that has no effect when invoked.
 */
package app.ui

object EmptyLambda4 : Function0<Unit> {

    // Does nothing.
    override operator fun invoke() {
    }
}
