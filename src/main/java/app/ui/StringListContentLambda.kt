package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes DayOfWeekRow with the captured arguments, change flags and default mask.
class StringListContentLambda(
    private val modifier: Modifier,
    private val items: List<String>,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DayOfWeekRow(modifier, items, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
