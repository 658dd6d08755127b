/*
 * Compose restart lambda that redraws one checkbox item by calling
 * CheckboxGroup.CheckboxItemWithState with the arguments captured when it was created.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class TipContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val viewData: AgreementItemBase,
    @JvmField val isCheckedState: MutableState<Boolean>,
    @JvmField val onClick: (String, String) -> Unit,
    @JvmField val onCheckedChanged: (Boolean) -> Unit,
    @JvmField val changed: Int,
    @JvmField val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // recomposes the item with the captured arguments
    override fun invoke(composer: Composer, composerFlags: Int) {
        // Passes the stored changed flags with bit 1 set through updateChangedFlags; the
        // composerFlags argument is ignored and the stored default is passed unchanged.
        CheckboxGroup.CheckboxItemWithState(modifier, viewData, isCheckedState, onClick, onCheckedChanged, composer, updateChangedFlags(changed or 1), default)
    }
}
