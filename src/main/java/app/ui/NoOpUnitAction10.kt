package app.ui

object NoOpUnitAction10 : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
