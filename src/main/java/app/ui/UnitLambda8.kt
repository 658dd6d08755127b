package app.ui

/**
 * Shared no-op callback object, usable wherever a Unit-returning lambda is required.
 */
internal object UnitLambda8 : Function0<Unit> {
    override fun invoke() {
    }
}
