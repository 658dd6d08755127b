/*
 * Renders a full-width text button with a label decoded at runtime. Its cancel action goes to the
 * shared PlaceholderTapHandler instance.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PlaceholderScreenLambda(val changeFlags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            // Both decode keys are derived from LabelSeed at runtime
            text = decodeWithKey(
                "",
                (LabelSeed.value() xor 0x76a0).toShort(),
                (LabelSeed.value() xor 0x3fed).toShort()
            ),
            onCancelClicked = PlaceholderTapHandler.instance
        )
    }
}
