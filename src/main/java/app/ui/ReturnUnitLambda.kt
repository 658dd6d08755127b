/*
 * A no-argument function object that does nothing and returns Unit, used as an empty callback.
 */
package app.ui

object ReturnUnitLambda : Function0<Unit> {
    override fun invoke() = Unit
}
