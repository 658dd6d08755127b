package app.ui

/** Accepts an index and a string and ignores both. */
object NonNullStringLambda : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {
    }
}
