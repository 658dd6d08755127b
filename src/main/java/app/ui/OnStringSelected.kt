package app.ui

object OnStringSelected : (String) -> Unit {
    override fun invoke(value: String) {
        // Intentionally does nothing.
    }
}
