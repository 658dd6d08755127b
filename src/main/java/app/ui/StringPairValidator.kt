package app.ui

/**
 * Receives two strings and ignores them.
 */
class StringPairValidator : (String, String) -> Unit {
    override fun invoke(returnUrl: String, pallMethod: String) {
    }
}
