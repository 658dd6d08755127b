package app.ui

/**
 * A shared no-argument action that does nothing, for places that need a callback.
 */
object UnitAction15 : () -> Unit {
    override fun invoke() {
    }
}
