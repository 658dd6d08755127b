package app.ui

/**
 * A simple no-op function that accepts a string.
 */
object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(p1: String) {
        // Intentionally left empty. Accepts a string but does nothing.
    }
}
