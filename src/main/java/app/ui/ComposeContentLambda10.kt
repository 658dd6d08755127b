/*
 * Restart lambda that redraws the Dropdown with its captured arguments and flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * All Dropdown arguments are captured here so the call can be replayed unchanged.
 */
class ComposeContentLambda10(
    val state: HeaderState,
    val items: List<LabeledOption>,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val onItemClick: (LabeledOption) -> Unit,
    val changed: Int,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(current: Composer, changed: Int) {
        // The captured flags, not the incoming changed argument, are passed on, with the lowest
        // bit set.
        Dropdown(state, items, modifier, onClick, onItemClick, current, updateChangedFlags(this.changed or 1), this.flags)
    }
}
