package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RecomposeLambda3(val changedFlags: Int) : Function2<Composer, Int, Unit> {
    // Re-runs the composable with the lowest changed bit forced on.
    override fun invoke(composer: Composer, changed: Int): Unit =
        previewActionStyleG(composer, updateChangedFlags(changedFlags + 1 - (changedFlags and 1)))
}
