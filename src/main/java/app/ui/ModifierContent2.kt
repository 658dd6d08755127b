/*
 * Calls CampusCertComponents.BenefitsSection again with the captured modifier and flags when
 * Compose restarts its group; the incoming int is ignored.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

class ModifierContent2(
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // OR-ing 1 sets bit 0 of the changed flags, which Compose reads as forcing recomposition.
        CampusCertComponents.BenefitsSection(modifier, composer, updateChangedFlags(changedFlags or 1), flags)
    }
}
