/*
 * Function that accepts a string and discards it, doing nothing.
 */
package app.ui

object NonNullStringConsumer : (String) -> Unit {
    override fun invoke(s: String) { }
}
