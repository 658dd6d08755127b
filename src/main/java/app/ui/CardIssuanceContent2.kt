/*
 * Lays out two point warning rows side by side, padded and vertically centred, each with a label
 * decoded at run time from a seed, its own palette colour and a no-op action.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CardIssuanceContent2 {
    @Composable
    operator fun invoke() {
        // The 12dp spacing separates the two warnings, and the 20dp padding surrounds the whole
        // row.
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Labels are decoded at run time
            PointWarningRow(Modifier, TextDecoder.decode("", (PrimaryLabelSeed.seed() xor 2659).toShort()), PaletteColors.paletteColor03, NoOpAction33)
            // Unlike the first label, this one takes two shorts, each from a separate seed call
            // xored with a different constant.
            PointWarningRow(Modifier, PairedTextDecoder.decode("", (SecondaryLabelSeed.seed() xor 15019).toShort(), (SecondaryLabelSeed.seed() xor 18882).toShort()), PaletteColors.paletteColor04, NoOpAction15)
        }
    }
}
