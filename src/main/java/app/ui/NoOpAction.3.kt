package app.ui

/**
 * Zero-argument action that does nothing.
 */
object NoOpAction : Function0<Unit> {

    override fun invoke() {
        // Intentionally empty – no-op unit function.
    }
}
