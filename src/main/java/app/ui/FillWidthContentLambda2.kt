/*
 * Composable that draws a TitledButton filling the available width, with a title decoded each time
 * this function runs, since the result is not remembered.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FillWidthContentLambda2() {
    TitledButton(
        modifier = Modifier.fillMaxWidth(),
        title = StringDecoderR.decodeTextAlt("", (StringKeySecondary.value() xor 0x5d75.inv()).toShort()),
    )
}
