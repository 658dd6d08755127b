/*
 * Draws a meal ticket card as a column with 8dp gaps, all text in the ticket's own text color. It
 * shows a title badge with the remaining count only when that count is positive, then the ticket
 * name, then a tighter 2dp group with the description and expiration date. Each line is left out
 * when its value is null.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketContent16(info: MealTicketInfo) {
    Column(
        modifier = Modifier
            .padding(top = 24.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val rest = info.restCount
        // A null count is treated as 0, so null, zero or negative counts hide the badge; for
        // example, restCount 3 shows a badge with 3 between its prefix and suffix.
        if ((rest ?: 0) > 0) {
            // Decodes the badge text prefix from its obfuscated form
            val prefixSeed = SeedTable.value()
            val prefixBase = (32035.inv() and prefixSeed or (prefixSeed.inv() and 0x7d23)).toShort()
            val prefixShift = (SeedTable.value() xor 0xbee).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CodePointReader("")
            var prefixLength = 0
            // Each code point is mapped through its own CharCodec, using an offset built from the
            // base, its position and the shift. The array is sized by the source's char count, and
            // code points never outnumber chars, so the index stays in range.
            while (prefixReader.hasMore()) {
                val codePoint = prefixReader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                prefixCodes[prefixLength] =
                    codec.fromOffset(prefixBase + prefixLength + codec.toOffset(codePoint) + prefixShift)
                prefixLength++
            }
            // Only the first prefixLength entries were filled, so only those are turned into text.
            val prefix = String(prefixCodes, 0, prefixLength)
            val suffixSeed = SeedSource.value()
            // The badge text is the prefix, then the raw count, then a separately decoded suffix,
            // drawn in the ticket's text and background colors.
            renderTicketTitle(
                modifier = Modifier,
                text = "$prefix$rest${StringDecoderU.decode("", ((-3691).inv() and suffixSeed or (suffixSeed.inv() and 0xe6a.inv())).toShort())}",
                color = info.textColor(),
                backgroundColor = info.backgroundColor()
            )
        }
        info.mealTicketName?.let {
            Text(
                text = it,
                style = TextStyles.titleStyle,
                color = info.textColor()
            )
        }
        // The nested column gives the description and expiration date 2dp spacing instead of the
        // outer 8dp.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            info.mealTicketDescription?.let {
                Text(
                    text = it,
                    style = TextStyles.bodyStyle,
                    color = info.textColor()
                )
            }
            info.expirationDate?.let {
                Text(
                    text = it,
                    style = TextStyles.bodyStyle,
                    color = info.textColor()
                )
            }
        }
    }
}
