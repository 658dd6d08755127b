package app.ui

private object UnitAction4 : () -> Unit {
    override fun invoke(): Unit {}
}
