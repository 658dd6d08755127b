/*
 * Stores a ThemedMenuButton call's arguments and replays them as a (Composer, Int) function using
 * the composer it is given.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.pds.compose.theme.ThemeColor

class ThemedActionLambda(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val color: ThemeColor,
    private val changed: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of changed (4 becomes 5, 5 stays 5); p2 is unused.
        ThemedMenuButton(onClick, modifier, color, p1, updateChangedFlags(changed + 1 - (changed and 1)), flags)
    }
}
