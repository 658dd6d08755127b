/*
 * Wraps a call to familyMemberRow as a Compose content lambda, keeping the captured arguments so
 * the row can be invoked again later.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BooleanButtonComposable(
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, and the stored flags are passed with their lowest
        // bit set.
        familyMemberRow(modifier, label, enabled, onClick, composer, updateChangedFlags(changedFlags or 1))
    }
}
