package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierLambda(
    val modifier: Modifier,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Restarts the composable with the captured arguments, forcing the first changed bit
        TutorialScreen(
            modifier,
            onPrimary,
            onSecondary,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
