/*
 * A singleton two-string function that ignores both arguments and returns Unit.
 */
package app.ui

object NonNullArgsCheck : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        return
    }
}
