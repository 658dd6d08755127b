package app.ui

// No-op callback taking two strings.
object StringArgChecker : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }
}
