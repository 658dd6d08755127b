/*
 * A stateless no-argument callback that does nothing and returns Unit.
 */
package app.ui

object EmptyCallbackLambda : Function0<Unit> {
    override fun invoke() = Unit
}
