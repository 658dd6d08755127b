package app.ui

object TextCheckLambda2 : (String) -> Unit {
    // Accepts the text without acting on it.
    override fun invoke(s: String) {
    }
}
