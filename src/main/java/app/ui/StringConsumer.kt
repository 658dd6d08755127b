package app.ui

/** Accepts a string and ignores it. */
object StringConsumer : (String) -> Unit {

    /**
     * Accept a string. The value is not used.
     */
    private fun acceptString(value: String) {
    }

    override fun invoke(value: String) {
        acceptString(value)
    }
}
