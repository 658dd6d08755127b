/*
 * Renders a meal ticket header from a MealTicketInfo whose text fields are each rebuilt at
 * composition time from an encoded literal and a key made from a source value xor a constant.
 * Three fields go through decoder helpers, while two are decoded inline by walking code points,
 * remapping each through GlyphMapper and collecting the results. The assembled info goes to
 * MealTicketCardKt2.showTicketHeader together with a fixed remaining count and no-op click
 * handlers.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketScreen2 {

    @Composable
    fun Content() {
        // Keys are narrowed to Short after the xor, so only the low 16 bits of each xor result
        // reach the decoders.
        val title = PairKeyDecoder.decode(
            "",
            (SaltSource.value() xor 0x1851).toShort(),
            (SaltSource.value() xor 0x68b6).toShort()
        )
        val ownerName = TextDecoder.decode("", (MaskSource.value() xor 0x7802).toShort())
        val ticketState = LabelDecoder.decode("", (MaskSource.value() xor 0x7791).toShort())

        // Each code point is shifted by twice the key plus its index
        val offsetKey = (OffsetSource.value() xor 0x1752).toShort()
        // The array is sized by the source's char count, and only the first ticketStateNameLength
        // slots are used when the string is built.
        val ticketStateNameCodes = IntArray("".length)
        val ticketStateNameReader = CodePointReader("")
        var ticketStateNameLength = 0
        while (ticketStateNameReader.hasMore()) {
            val codePoint = ticketStateNameReader.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            ticketStateNameCodes[ticketStateNameLength] =
                mapper.fromCode(offsetKey + offsetKey + ticketStateNameLength + mapper.toCode(codePoint))
            ticketStateNameLength++
        }
        val ticketStateName = String(ticketStateNameCodes, 0, ticketStateNameLength)

        // Each code point is reduced by (index * multiplier) xor base key
        val baseKey = (ShiftSource.value() xor 0xfad).toShort()
        val multiplierKey = (ShiftSource.value() xor 0x4f0d).toShort()
        val companyNameCodes = IntArray("".length)
        val companyNameReader = CodePointReader("")
        var companyNameLength = 0
        while (companyNameReader.hasMore()) {
            val codePoint = companyNameReader.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            companyNameCodes[companyNameLength] =
                mapper.fromCode(mapper.toCode(codePoint) - ((companyNameLength * multiplierKey) xor baseKey.toInt()))
            companyNameLength++
        }
        val companyName = String(companyNameCodes, 0, companyNameLength)

        MealTicketCardKt2.showTicketHeader(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            mealTicketInfo = MealTicketInfo(
                title = title,
                ownerName = ownerName,
                ticketState = ticketState,
                ticketStateName = ticketStateName,
                companyName = companyName,
                remainingCount = 12
            ),
            onClickDetailButton = {},
            onClickDetailButton2= {},

        )
    }
}
