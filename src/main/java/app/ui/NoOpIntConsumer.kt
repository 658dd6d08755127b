package app.ui

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Nothing to do
    }
}
