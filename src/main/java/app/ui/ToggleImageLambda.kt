/*
 * Keeps a toggle image's size, type and its checked and enabled states so the box can be drawn
 * again.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable lambda — toggle image box.
 */
class ToggleImageLambda(
    private val modifier: androidx.compose.ui.Modifier,
    private val size: Float,
    private val imageType: com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType,
    private val checkedState: MutableState<Boolean>,
    private val enabledState: MutableState<Boolean>,
    private val flags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Checked and enabled pass as MutableState, so the box reads their current values; the
        // lowest bit of flags is set, and the incoming changed value is ignored.
        PaycoToggle.ToggleImageBox(modifier, size, imageType, checkedState, enabledState, composer, updateChangedFlags(flags or 1), extraFlags)
    }
}
