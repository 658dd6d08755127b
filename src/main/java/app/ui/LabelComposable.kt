/*
 * Re-runs the Caption composable with the modifier, label and default flags captured at creation,
 * so that Compose can restart this scope. The incoming Int is ignored; the stored changed mask,
 * with its lowest bit set, goes through updateChangedFlags instead.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class LabelComposable(
    private val modifier: Modifier,
    private val label: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, int: Int) {
        Caption(
            modifier = modifier,
            text = label,
            composer = composer,
            changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1),
            default = defaultFlags
        )
    }
}
