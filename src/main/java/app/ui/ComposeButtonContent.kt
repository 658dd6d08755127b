package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeButtonContent(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    // Re-runs the row on recomposition; the flags passed in are ignored in favour of the captured ones
    override fun invoke(composer: Composer, flags: Int) {
        ClickableRow(modifier, text, onClick, composer, updateChangedFlags(changed or 1))
    }
}
