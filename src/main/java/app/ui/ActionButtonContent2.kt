/*
 * Draws one full-width card whose name is decoded by ByteUtils2.decodeWithKey, with both flags off
 * and fixed click and action handlers.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ActionButtonContent2 {
    @Composable
    operator fun invoke() {
        // Both decode keys are derived from RegisterBank.computeIntHash, each XORed with its own
        // constant.
        card(
            modifier = Modifier.fillMaxWidth(),
            imageUrl = "",
            name = ByteUtils2.decodeWithKey("", (RegisterBank.computeIntHash() xor 0x1148).toShort(), (RegisterBank.computeIntHash() xor 0x289b).toShort()), memberLevel = false, isValid = false, onClick = EmptyUnitLambda12, actionContent = EmptyAction2,
        )
    }
}
