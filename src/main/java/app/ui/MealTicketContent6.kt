/*
 * Renders a composable that draws one TicketView of type XR on a palette background, with a no-op
 * click handler. Its text comes from decodeLocal6, which derives two keys from SeedGenerator's
 * cached int and maps each input character through a ShiftStrategy.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

object MealTicketContent6 {
    @Composable
    fun Content() {
        // TopStart alignment with 20dp padding and full width pins the ticket to the top-left of
        // the box.
        Box(
                modifier = Modifier.background(PaletteColors.paletteColor06),
                contentAlignment = Alignment.TopStart,
                content = {
                    TicketView(
                            modifier = Modifier.padding(20.dp).fillMaxWidth(),
                            type = TICKET_VIEW_TYPE.XR,
                            text = decodeLocal6(),
                            onClick = {
                            },
                    )
                },
        )
    }

    // Decodes the obfuscated text passed to TicketView.
    private fun decodeLocal6(): String {
        val k1 =
                (SeedGenerator.getCachedInt() xor 0x5336)
                        .toShort()
        // The bit expression equals the cached int xor 0x1dcc, since 7628 is 0x1dcc.
        val k2 = SeedGenerator.getCachedInt().let { ((7628.inv() and it) or (it.inv() and 0x1dcc)).toShort() }
        val buf = IntArray("".length)
        val cur = StringCursor("")
        var i = 0
        while (cur.hasNext()) {
            val ch = cur.nextChar()
            val strat = ShiftStrategy.forCode(ch)
            // Subtracting k1 + i makes the shift vary with each character's position.
            buf[i] = strat.transform(strat.measure(ch) - (k1 + i) - k2)
            // Since (i and 1) + (i or 1) equals i + 1, i advances by one; for i = 2 that is 0 + 3
            // = 3.
            i = (i and 1) + (i or 1)
        }
        // The buffer is sized to the input length, so i never exceeds it; i code points become the
        // result.
        return String(buf, 0, i)
    }
}
