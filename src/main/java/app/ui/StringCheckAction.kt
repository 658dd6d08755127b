package app.ui

/**
 * Two-string callback that ignores both arguments and does nothing.
 */
object StringCheckAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }
}
