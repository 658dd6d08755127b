package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs LabelledValue with the captured arguments when its scope recomposes.
class ComposableCallback(
    private val title: String,
    private val value: String,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        CollapsibleListComponents.LabelledValue(title, value, composer, updateChangedFlags(changed or 1))
    }
}
