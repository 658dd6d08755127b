package app.ui

/** no-op |() -> Unit| */
class UnitAction6 : Function0<Unit> {
    override fun invoke() { /* intentionally empty */ }
}
