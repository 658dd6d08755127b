package app.ui

/**
 * A singleton callback that does nothing, for places that need a () -> Unit.
 */
object EmptyUnitLambda2 : () -> Unit {
    override fun invoke() = Unit
}
