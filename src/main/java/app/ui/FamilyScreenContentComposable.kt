/*
 * Renders one full-width tappable chip from the wallet components; its label is decoded on each
 * composition, and tapping it runs EmptyAction.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A single full-width tappable chip.
 */
object FamilyScreenContentComposable {

    @Composable
    fun Content() {
        WalletUiComponents.WalletTappableChip(
            modifier = Modifier.fillMaxWidth(),
            text = TextDecoder.decode("", (CipherMask.value() xor -4703).toShort()),
            onClick = EmptyAction
        )
    }
}
