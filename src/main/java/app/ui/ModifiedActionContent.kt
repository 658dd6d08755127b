package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifiedActionContent(
    val modifier: Modifier,
    val text: String?,
    val onClick: (() -> Unit)?,
    val flags: Int
) : (Composer, Int) -> Unit {

    // Re-runs the dropdown selector on recomposition with the stored arguments
    override fun invoke(composer: Composer, changed: Int) {
        DropdownSelector(modifier, text, onClick, composer, updateChangedFlags(flags or 1))
    }

}
