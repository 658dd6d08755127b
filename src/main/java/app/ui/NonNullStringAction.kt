/*
 * Takes a non-null string and discards it without side effects.
 */
package app.ui

object NonNullStringAction : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
