/*
 * Keeps one row's arguments so the same row can be drawn again without its caller.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs FilterOptionRow with the captured arguments when its scope recomposes.
class InputFieldLambda(private val state: HeaderState, private val enabled: Boolean, private val modifier: androidx.compose.ui.Modifier, private val onValueChange: (String) -> Unit, private val changedFlags: Int, private val extraFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured flags get their lowest bit set before updateChangedFlags, so the row is
        // redrawn rather than skipped; the incoming changed value is ignored and extraFlags passes
        // through as is.
        FilterSheetUi.FilterOptionRow(state, enabled, modifier, onValueChange, composer, updateChangedFlags(changedFlags or 1), extraFlags)
    }
}
