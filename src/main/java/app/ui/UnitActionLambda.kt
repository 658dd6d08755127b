package app.ui

object UnitActionLambda : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
