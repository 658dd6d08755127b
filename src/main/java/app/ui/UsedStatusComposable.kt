/*
 * Restartable composable that shows UsageOptions with the used and not-used string resources, both
 * options enabled, a fresh selection set to false and no selection handler. It opens a restart
 * group, then either composes or skips. It then registers a copy of itself carrying the normalized
 * flags, so Compose can rerun it on recomposition.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData

class UsedStatusComposable(
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 marks the call as forced, so the check below makes the body run instead of
        // skipping.
        val changedFlags: Int = updateChangedFlags(flags or 1)
        val restartComposer = p1.startRestartGroup(-1664673614)
        if ((changedFlags != 0 || !restartComposer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-1664673614, changedFlags, -1, "")
            }
            // A new LiveData is built on each run of the body, so the selection starts at false
            // every time it composes.
            val usedState = MutableLiveData<Boolean>()
            usedState.value = false
            UsageOptions(
                usedString = stringResource(
                    R.string.point_card_issuance_used,
                    restartComposer,
                    0
                ),
                usedEnabled = true,
                usedDescription = stringResource(
                    R.string.point_card_issuance_not_used,
                    restartComposer,
                    0
                ),
                notUsedEnabled = true,
                selection = usedState,
                onSelected = null,
                composer = restartComposer,
                changed = 35888,
                defaults = 32
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        // Recomposition restarts this group with the already updated flags.
        val scope = restartComposer.endRestartGroup()
        // endRestartGroup returns null when the group read nothing that can invalidate it, and
        // then there is nothing to register.
        if (scope != null) {
            scope.updateScope(UsedStatusComposable(changedFlags))
        }
    }


}
