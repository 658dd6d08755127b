package app.ui

internal object EmptyCallback : Function0<Unit> {
    override operator fun invoke() {}
}
