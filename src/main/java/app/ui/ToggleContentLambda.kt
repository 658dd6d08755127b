/*
 * Holds a row's label, enabled and selected state and toggle callback, and renders them as an
 * ExpandableRow when invoked from composable code.
 */
package app.ui

import androidx.compose.runtime.Composable

class ToggleContentLambda(
    private val label: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val onToggle: (Boolean) -> Unit,
    private val changed: Int,
    private val defaults: Int
) {
    @Composable
    operator fun invoke() {
        ExpandableRow(label, enabled, selected, onToggle)
    }
}
