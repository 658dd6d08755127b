package app.ui

object UnitSupplier5 : Function0<Unit> {
    override fun invoke() = Unit
}
