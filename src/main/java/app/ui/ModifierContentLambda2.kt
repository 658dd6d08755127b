/*
 * Re-runs PeriodSelector with the captured arguments when Compose restarts this group, using the
 * captured flags instead of the incoming changed value.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentLambda2(
    val modifier: Modifier,
    val period: PeriodDetail?,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // defaultFlags is passed on unchanged, while changedFlags gets bit 1 set before
        // updateChangedFlags.
        PeriodSelector(
            modifier = modifier,
            period = period,
            onClick = onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
