package app.ui

/** no-op |() -> Unit| */
class NoOpAction11 : Function0<Unit> {
    override fun invoke() { /* intentionally empty */ }
}
