package app.ui

/** Accepts two strings and does nothing with them. */
object TextPairConsumer : (String, String) -> Unit {
    override fun invoke(label: String, text: String) {
    }
}
