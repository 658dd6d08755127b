/*
 * Holds the arguments of one ToggleRowWithCallback call as a (Composer, Int) -> Unit function, so
 * the row can be composed again later with a supplied Composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * 'ToggleRowWithCallback' 호출용 Composable 람다.
 */
class ComposeToggleLambda(
    val modifier: Modifier,
    val label: String,
    val enabled: Boolean,
    val checked: Boolean,
    val onClick: () -> Unit,
    val onCheckedChange: (Boolean) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores the changed argument and passes changedFlags with bit 1 forced on through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ToggleRowWithCallback(
            modifier, label, enabled, checked,
            onClick, onCheckedChange,
            composer, updateChangedFlags(changedFlags or 1)
        )
    }
}
