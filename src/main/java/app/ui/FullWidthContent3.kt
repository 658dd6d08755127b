/*
 * Draws a full-width LogoutRow whose title comes from StringDecoder.decodeWithShift, keyed by a
 * fresh SeedSource value on every composition, with NonNullStringAction3 and UnitConsumer as its
 * row and button actions.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object FullWidthContent3 {

    @Composable
    fun Content() {
        val seed = retrieveSeed()
        val actionValue = computeAction(seed)

        LogoutRow(
            modifier = Modifier.fillMaxWidth(),
            title = StringDecoder.decodeWithShift("", actionValue),
            rowFunction = NonNullStringAction3,
            buttonFunction = UnitConsumer,
        )
    }

    private fun retrieveSeed(): Int {
        return SeedSource.randomInt()
    }

    // Decoding key: seed xor 0x7DD8
    private fun computeAction(seed: Int): Short {
        // Tracing it, seed 0 gives 0x7DD8 and seed 0x7DD8 gives 0; toShort keeps only the low 16
        // bits.
        return ((seed or 0x7DD8) and (seed.inv() or 0x7DD8.inv())).toShort()
    }
}
