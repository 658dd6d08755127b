/*
 * Compose restart lambda that calls HistoryItem again with the captured modifier, charge summary
 * and flags whenever recomposition invokes it.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposeMjmContentLambda(val modifier: Modifier, val state: ChargeSummary, val changed: Int, val defaultFlags: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$c`: Composer, `$force`: Int) {
        // The force argument goes unused, and OR-ing 1 into changed sets Compose's force bit
        // before the flags are updated.
        HistoryItem(modifier, state, `$c`, updateChangedFlags(changed or 1), defaultFlags)
    }
}
