/*
 * Composes one DisagreeSection with fixed dp padding, passing an empty string, nulls and a decoded
 * string as arguments.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object PaddedTextLambda {
    @Composable
    operator fun invoke() {
        val modifier3 = Modifier.padding(start = 20.dp, top = 52.dp, end = 20.dp, bottom = 40.dp)
        // The fourth argument is computed from KeySeed.seed() on each composition rather than
        // stored as a literal.
        DisagreeSection(modifier3, "", null, StringDecoderJ.decodeWithKeyB("", (KeySeed.seed() xor 0x47f8).toShort(), (KeySeed.seed() xor 0x7128).toShort()), null, null)
    }
}
