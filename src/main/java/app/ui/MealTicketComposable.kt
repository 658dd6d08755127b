/*
 * Builds a fixed meal-ticket preview as a hand-written composable. invoke skips when Compose
 * reports no change. Otherwise it decodes five text fields with keys read at runtime, packs them
 * into MealTicketInfo and passes it to MealTicketPreview, inside trace events when tracing is on.
 * dispatch reaches invoke by a numeric key.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketComposable : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // With no change bits set and skipping allowed, the whole group is skipped and nothing is
        // decoded.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceKey = (SeedSource.value() xor 0x2032).toShort()
            val traceOffset = (SeedSource.value() xor 0x4c13).toShort()
            // The name passes each code point through code minus (traceKey plus index) plus
            // traceOffset; with traceKey 5 and traceOffset 3, a code of 100 at index 2 becomes 96.
            traceEventStart(-442223767, changed, -1, decodeCodePoints("") { code, index ->
                code - (traceKey + index) + traceOffset
            })
        }
        val modifier = Modifier.padding(20.dp).fillMaxWidth()
        val info = DualKeyDecoder.decode("", (PadSource.value() xor 0x22fc).toShort(),
            (PadSource.value() xor 0x6033).toShort())
        val iconBase = (DispatchKey.value() xor -5367).toShort()
        val iconStep = (DispatchKey.value() xor -17888).toShort()
        val icon = decodeCodePoints("") { code, index ->
            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
            code - (tableKey.toInt() xor (index * iconStep + iconBase))
        }
        val caption = KeyedDecoder.decode("", (DispatchKey.value() xor -20928).toShort(),
            (DispatchKey.value() xor -16534).toShort())
        val clickUrlKey = (XorSource.value() xor 0x4bed).toShort()
        val clickUrl = decodeCodePoints("") { code, index -> code - (clickUrlKey.toInt() xor index) }
        val ownerBase = (DispatchKey.value() xor -4420).toShort()
        val ownerOffset = (DispatchKey.value() xor -23165).toShort()
        val ownUserKey = decodeCodePoints("") { code, index -> ownerBase + index + code + ownerOffset }
        MealTicketPreview(
            modifier,
            MealTicketInfo(
                info = info,
                icon = icon,
                caption = caption,
                clickUrl = clickUrl,
                ownUserKey = ownUserKey,
                multiCaptionFontSize = 12,
            ),
            { },
            { },
            { },
            composer,
            28038,
        )
        // Checked again so that traceEventEnd pairs only with a start made under tracing.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Routes a keyed call to the matching member.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The modulus comes from DispatchKey at runtime, and a negative i gives a negative
        // remainder and null. Key 6664 accepts any Number for the change bits and returns Unit,
        // while key 1 needs an Int.
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            1 -> {
                invoke(os[0] as Composer, os[1] as Int)
                null
            }
            6664 -> {
                invoke(os[0] as Composer, (os[1] as Number).toInt())
                Unit
            }
            else -> null
        }
    }
}

// Decodes an obfuscated literal code point by code point.
private inline fun decodeCodePoints(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // Sized by UTF-16 length, which is never below the code point count, so only the first index
    // entries are kept; index counts code points, not chars.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.of(codePoint)
        codePoints[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
