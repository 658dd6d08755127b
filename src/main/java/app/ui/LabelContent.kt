/*
 * Renders a LabeledOption's label as vertically padded text whose color depends on whether the
 * option is selected.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LabeledOption.LabelContent() {
    Text(
        text = this.label,
        modifier = Modifier.padding(
            vertical = 11.5.dp,
        ),
        color = when (this.selected) {
            // Only true picks Sky1; any other value falls to VeryLightGray.
            true -> Sky1
            else -> VeryLightGray
        },
        style = TextStyles.OptionLabel,
    )
}
