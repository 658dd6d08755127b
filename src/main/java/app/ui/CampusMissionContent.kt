/*
 * Holds the arguments of one MissionSection call so the same modifier, result, callback and flags
 * can be passed to it again when the lambda is invoked with a Composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.campus.models.CampusMissionResult
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CampusMissionContent(
    val modifier: Modifier,
    val result: CampusMissionResult,
    val onSelect: Function2<String, String, Unit>,
    val changed: Int,
    val changedMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Passes the stored flags, not the invoke argument. OR-ing in 1 sets the lowest bit before
        // updateChangedFlags, and changedMask is passed through unchanged.
        MissionSection(
            modifier, result, onSelect, composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changed or 1), changedMask
        )
    }
}
