/*
 * Adapts a FamilyHeaderCard call to a (Composer, Int) -> Unit function, holding the modifier, view
 * model and changed flags that it forwards.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentLambda22(
    private val modifier: Modifier,
    private val viewModel: PointFamilyViewModel2,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 is set on the held flags before updateChangedFlags; for example, changed 6 becomes
        // 7.
        FamilyHeaderCard(
            modifier,
            viewModel,
            composer,
            updateChangedFlags(changed or 0x1)
        )
    }
}
