/*
 * Draws an InfoCard inside a Compose restart group, giving it a full-width padded modifier and a
 * TokenInfo2 built from three texts computed during composition. One text comes from
 * KeyedStringDecoder, and the other two come from moving each character's GlyphMapper offset by
 * seed-derived Short values. The trace event name is built the same way while tracing is on. When
 * the group ends, a new instance with the updated flags is registered to recompose it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * PaycoMessageContent
 * - 재시작 그룹 안에서 InfoCard 를 그리는 컴포저블 본문
 */
class PaycoMessageContent(
    val changedFlagBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is ORed into the stored flags before updateChangedFlags, so a
        // recomposition started by updateScope passes that bit along.
        val changedFlags = updateChangedFlags(changedFlagBits or 1)
        val currentComposer = composer.startRestartGroup(1882375758)
        // The body is skipped only when no changed flags remain and the composer allows skipping;
        // otherwise every text is rebuilt.
        if (changedFlags == 0 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceSeed = SeedProvider.seedValue()
                // The key mixes a new seed with fixed masks through and, or and inv, then
                // truncates the result to Short; each trace character moves by twice the key plus
                // its index.
                val traceKey = (((-23956).inv() and traceSeed) or (traceSeed.inv() and 0x5d93.inv())).toShort()
                val traceCodes = IntArray("".length)
                val traceScanner = StringScanner("")
                var traceCount = 0
                while (traceScanner.hasMore()) {
                    val ch = traceScanner.nextChar()
                    val mapper = GlyphMapper.forChar(ch)
                    traceCodes[traceCount] = mapper.fromOffset(traceKey + traceKey + traceCount + mapper.toOffset(ch))
                    traceCount++
                }
                traceEventStart(1882375758, changedFlags, -1, String(traceCodes, 0, traceCount))
            }
            // Adds 20dp of horizontal padding and 10dp of vertical padding around the full-width
            // card.
            val modifier = Modifier.fillMaxWidth().padding(
                start = Dp(20f), top = Dp(10f),
                end = Dp(20f), bottom = Dp(10f)
            )

            // Both the key and the second Short passed to decodeWithKey come from separate
            // SeedSource reads.
            val labelKey = (SeedSource.seedValue() xor 0x6623).toShort()
            val labelSeed = SeedSource.seedValue()
            val secondaryText = KeyedStringDecoder.decodeWithKey(
                "", labelKey,
                ((5576.inv() and labelSeed) or (labelSeed.inv() and 0x15c8)).toShort()
            )

            val offset = (SeedSupplier.seedValue() xor 0xffffe277.toInt()).toShort()
            val shiftSeed = SeedSupplier.seedValue()
            val shift = ((shiftSeed or 0xffff9078.toInt()) and (shiftSeed.inv() or (-28552).inv())).toShort()
            val tertiaryCodes = IntArray("".length)
            val tertiaryScanner = StringScanner("")
            var tertiaryCount = 0
            while (tertiaryScanner.hasMore()) {
                val ch = tertiaryScanner.nextChar()
                val mapper = GlyphMapper.forChar(ch)
                // For example, the character at index 2 has its offset reduced by offset plus 2
                // and then by shift.
                tertiaryCodes[tertiaryCount] = mapper.fromOffset(mapper.toOffset(ch) - (offset + tertiaryCount) - shift)
                tertiaryCount++
            }
            val tertiaryText = String(tertiaryCodes, 0, tertiaryCount)

            val maskSeed = SeedSupplier.seedValue()
            val mask = ((maskSeed or 0xfffff890.toInt()) and (maskSeed.inv() or (-1904).inv())).toShort()
            val primaryCodes = IntArray("".length)
            val primaryScanner = StringScanner("")
            var primaryCount = 0
            while (primaryScanner.hasMore()) {
                val ch = primaryScanner.nextChar()
                val mapper = GlyphMapper.forChar(ch)
                // Each primary character moves by its index XOR mask, so the shift changes with
                // position instead of growing by one each step.
                primaryCodes[primaryCount] = mapper.fromOffset((primaryCount xor mask.toInt()) + mapper.toOffset(ch))
                primaryCount++
            }
            val primaryText = String(primaryCodes, 0, primaryCount)

            // The texts go in primary, secondary, tertiary order; the composer and flag integers
            // are passed through to InfoCard unchanged.
            InfoCard(modifier, TokenInfo2(primaryText, secondaryText, tertiaryText), null, null, currentComposer, 64, 12)

            if (isTraceInProgress()) traceEventEnd()
        }

        // endRestartGroup returns null when the group read no observable state; otherwise Compose
        // calls this instance to recompose only this group.
        currentComposer.endRestartGroup()?.updateScope(PaycoMessageContent(changedFlags))
    }
}
