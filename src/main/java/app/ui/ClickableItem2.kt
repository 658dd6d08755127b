/*
 * Holds item text, enabled state, click action and optional click label.
 */
package app.ui

data class ClickableItem2(
    val text: kotlin.String,
    val enabled: kotlin.Boolean,
    val onClick: () -> kotlin.Unit,
    val onClickLabel: kotlin.String? = null
)
