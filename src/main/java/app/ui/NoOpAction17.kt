/*
 * A singleton zero-argument function whose invocation does nothing and returns Unit.
 */
package app.ui

object NoOpAction17 : Function0<Unit> {
    override fun invoke() {
        return
    }
}
