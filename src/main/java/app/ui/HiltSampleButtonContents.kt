/*
 * Holds two composable RowScope lambdas, each showing one Text. The string comes from
 * StringDecoder.decode, keyed by KeyTable.getIntValue() xor a constant that differs per lambda,
 * truncated to short.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object HiltSampleButtonContents {
    val openSampleContent: @Composable RowScope.() -> Unit = {
        Text(text = StringDecoder.decode("", (KeyTable.getIntValue() xor 0x4d21).toShort()))
    }

    val hiltSampleContent: @Composable RowScope.() -> Unit = {
        Text(text = StringDecoder.decode("", (KeyTable.getIntValue() xor 0x4d22).toShort()))
    }
}
