/*
 * Calls onToggle with the opposite of the stored enabled value, so true gives false.
 */
package app.ui

@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
class ToggleLambda3(
    private val onToggle: (Boolean) -> Unit,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        onToggle.invoke(!enabled)
    }
}
