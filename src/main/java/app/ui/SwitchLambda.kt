package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Redraws the switch with the arguments it was first composed with.
class SwitchLambda(
    val modifier: Modifier,
    val label: String,
    val enabled: Boolean,
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        SwitchComposables.Switch(
            modifier = modifier,
            label = label,
            enabled = enabled,
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
