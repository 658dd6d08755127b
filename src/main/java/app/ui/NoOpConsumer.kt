package app.ui

object NoOpConsumer {
    // Ignores the argument and yields nothing.
    fun ignore(argument: Any?): Nothing? = null
}
