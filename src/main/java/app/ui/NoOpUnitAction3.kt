package app.ui

/**
 * A click action that does nothing.
 */
internal object NoOpUnitAction3 : () -> Unit {
    override fun invoke() {}
}
