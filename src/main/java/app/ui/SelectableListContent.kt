/*
 * Keeps every argument of one FilterBottomSheet call, including the selectedState holder and the
 * onSelect callback, so Compose can replay that call with a new composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * 重組時以相同參數再次呼叫 [FilterSheetUi.FilterBottomSheet]。
 */
class SelectableListContent(
    private val options: List<HeaderState>,
    private val selected: HeaderState,
    private val selectedState: MutableState<HeaderState?>,
    private val modifier: Modifier,
    private val onSelect: (HeaderState) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming Int is unused. The saved mask gets its lowest bit set through
     * updateChangedFlags, and defaults passes through unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        FilterSheetUi.FilterBottomSheet(
            options,
            selected,
            selectedState,
            modifier,
            onSelect,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
