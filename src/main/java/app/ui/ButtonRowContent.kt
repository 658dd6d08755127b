/*
 * Draws one full-width clickable row whose label is decoded from a string and a runtime mask, with
 * trailing content and a click handler taken from default providers.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ButtonRowContent {
    @Composable
    fun Content() {
        // Key for decoding the text argument, derived at runtime
        val mask = PcgRandom.nextLong()
        ClickableRowWithTrailing(
            modifier = Modifier.fillMaxWidth(),
            text = StringCipher.decode("", ((mask or -31717) and (mask.inv() or (-31717).inv())).toShort()),
            trailingContent = EmptyUnitAction2.getDefaultMarker(),
            onClick = NoOpAction2.getDefaultHandle()
        )
    }
}
