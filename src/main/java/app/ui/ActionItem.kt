/*
 * Immutable description of a clickable action: label, enabled state, handler.
 */
package app.ui

data class ActionItem(
    val text: String,
    val enabled: Boolean,
    val clickOnce: Boolean = false,
    val onClick: () -> Unit
)
