package app.ui

object NonNullStringCheck2 : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) { }
}
