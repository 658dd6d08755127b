/*
 * A no-argument function object whose invocation does nothing.
 */
package app.ui

object EmptyUnitLambda13 : Function0<Unit> {
    override fun invoke() {
    }
}
