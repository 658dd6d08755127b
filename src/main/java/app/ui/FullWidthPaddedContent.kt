/*
 * Lays out one action button whose modifier pads 20 dp on each side before filling the remaining
 * width, so the padding sits outside the filled area.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FullWidthPaddedContent {
    @Composable
    fun Content() {
        val modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth()
        renderContent(modifier)
    }

    @Composable
    private fun renderContent(modifier: Modifier) {
        renderActionButton(
            modifier,
            // The label is stored encoded and decoded at runtime
            IntMath.decode("", (DispatchSeed.key() xor -29617).toShort())
        ) {}
    }
}
