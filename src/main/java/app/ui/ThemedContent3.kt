/*
 * Shows a PayPayBridge in the primary theme colour on the default background colour, with a
 * decoded label, the LogDebugAction click handler and shared trailing content.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.ixdatro.payco.pds.compose.theme.ThemeColor

@Composable
fun ThemedContent3() {
    PayPayBridge(
        onClick = LogDebugAction,
        text = StringDecoder2.decodeWithKeyB(
            "",
            (CipherSalt.value() xor 0x1fcf).toShort(),
            (CipherSalt.value() xor 0x316a).toShort()
        ),
        themeColor = ThemeColor.PRIMARY,
        color = PaletteDefaults.backgroundColor(),
        content = ThemedContentParts.trailingContent
    )
}
