package app.ui

// Shared no-op action.
object UnitNoOpAction : () -> Unit {
    override fun invoke() {}
}
