/*
 * A String consumer that ignores its argument and does nothing.
 */
package app.ui

private object NonNullStringConsumer2 : (String) -> Unit {
    override fun invoke(str: String) { }
}
