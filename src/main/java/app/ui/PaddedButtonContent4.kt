/*
 * Composes one padded background button whose label comes from a seed-keyed decode and whose click
 * handler is NoOpUnitLambda5.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PaddedButtonContent4 {
    @Composable
    fun Content() {
        val modifier = Modifier.padding(20.dp)
        val onClick = NoOpUnitLambda5
        val seed = RandomGenerator.getSeedInt()
        // The key mixes the runtime seed with fixed masks and is truncated to Short, so the label
        // is rebuilt from a fresh seed on each composition.
        val clickableitem = ClickableItem2(CertificateUtil.decodeStringA("", ((-1227).inv() and seed or (seed.inv() and 0x4ca.inv())).toShort()), true, onClick)
        // The 20dp padding applies outside the button on all sides, while contentPadding spaces
        // its content 6dp horizontally and 5dp vertically.
        backgroundButton(modifier, contentPadding = PaddingValues(horizontal = 6.dp, vertical = 5.dp), item = clickableitem)
    }
}
