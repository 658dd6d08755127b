/*
 * Holds one composable RowScope lambda that shows a Text from StringDecoder.decode, keyed by
 * KeyTable.getIntValue() xor 0x4d23 truncated to short.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object HiltTestButtonSingletons {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = StringDecoder.decode("", (KeyTable.getIntValue() xor 0x4d23).toShort()))
    }
}
