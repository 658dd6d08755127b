/*
 * Passes text to onConfirmed, with null as the second argument, only when enabled and the text is
 * not blank.
 */
package app.ui

internal class ConfirmAction2(
    private val enabled: Boolean,
    private val text: String,
    private val onConfirmed: (String, String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled && text.isNotBlank()) {
            onConfirmed(text, null)
        }
    }
}
