package app.ui

// Does nothing when invoked.
object NoOpAction32 : () -> Unit {
    override fun invoke() {
    }
}
