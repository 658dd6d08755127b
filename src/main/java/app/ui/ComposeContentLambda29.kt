/*
 * Holds the arguments of one ThemedClickable call as a (Composer, Int) function so that it can be
 * run again with the same values.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.pds.compose.theme.ThemeColor

// Restarts the composable with the captured arguments when its scope recomposes
class ComposeContentLambda29(
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val color: ThemeColor,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The captured changed mask gets its lowest bit set before updateChangedFlags.
        ThemedClickable(onClick, modifier, color, composer, updateChangedFlags(changed or 1), defaults)
    }
}
