package app.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
