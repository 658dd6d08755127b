package app.ui

/**
 * Zero-argument callback whose invoke does nothing, for places that require an action.
 */
object NoOpAction18 : Function0<Unit> {

    override fun invoke() {
    }
}
