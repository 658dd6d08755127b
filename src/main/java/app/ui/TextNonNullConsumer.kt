/*
 * Shared no-op handler that takes a non-null string and discards it.
 */
package app.ui

object TextNonNullConsumer : (String) -> Unit {
    override fun invoke(t: String) {
        /** Do Nothing */
    }
}
