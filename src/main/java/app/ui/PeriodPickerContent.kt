/*
 * Stores a period picker call's arguments so Compose can run it again as a two-argument restart
 * lambda, calling PeriodStateReader.PeriodPicker with the stored values and the supplied composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import com.ixdatro.payco.point.family.input.model.PeriodType

class PeriodPickerContent(
    private val modifier: Modifier,
    private val periodSelection: PeriodSelection,
    private val onPeriodSelected: (PeriodType, LabelItem) -> Unit,
    private val changedParam: Int,
    private val defaultsParam: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // ORs 1 into the stored changed mask before passing it through updateChangedFlags, and
        // ignores the flags argument given to invoke.
        PeriodStateReader.PeriodPicker(
            this.modifier,
            this.periodSelection,
            this.onPeriodSelected,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changedParam or 1),
            this.defaultsParam
        )
    }
}
