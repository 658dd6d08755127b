/*
 * Wraps a HistoryHeader call as a composable function value that ignores its incoming changed
 * argument and passes the stored flags instead.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ChangeFlagsComposable(val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        HistoryHeader(composer, updateChangedFlags(changedFlags or 1))
    }
}
