package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Row content that shows the toggle switch in the [enabled] state.
 */
class RowContentComposable(
    val enabled: Boolean
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        ToggleSwitchComponents.SwitchIconAligned(Modifier, enabled)
    }
}
