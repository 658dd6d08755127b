/*
 * Singleton (Int, Category) callback that ignores both arguments and does nothing.
 */
package app.ui

object NonNullItemConsumer : (Int, Category) -> Unit {

    override fun invoke(k: Int, v: Category) {
        // no-op
    }
}
