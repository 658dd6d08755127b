/*
 * Captures the arguments of ScreenLayout so that invoking it with a Composer reruns ScreenLayout
 * with them.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit

class StatefulContentLambda(
    val modifier: Modifier,
    val state: PointFamilyInputViewModel2,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val onDismiss: () -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed value passed in is ignored; the stored changedFlags, with bit 1 set, go
        // through updateChangedFlags instead.
        ScreenLayout(
            modifier = modifier,
            state = state,
            onDismiss = onDismiss,
            onSecondary = onSecondary,
            onPrimary = onPrimary,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
