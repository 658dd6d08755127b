/*
 * Singleton function object that accepts a string and discards it.
 */
package app.ui

object TextConsumer : (String) -> Unit {
    override fun invoke(text: String) {
        // ignore
    }
}
