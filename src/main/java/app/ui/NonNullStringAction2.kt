/*
 * Action that takes any non-null string and does nothing with it.
 */
package app.ui

object NonNullStringAction2 : (String) -> Unit {
    override fun invoke(p1: String): Unit = Unit
}
