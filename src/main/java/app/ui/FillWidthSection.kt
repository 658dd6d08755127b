/*
 * Composable lambda body that renders one WalletSummaryCard filling the available width. The name,
 * address preview and two chain labels are each decoded from seed-derived keys, and each uses its
 * own per-character arithmetic. They reach the card along with fixed connected and hardware flags
 * and an empty wallet id. Tracing brackets the work only while a trace is active, and the body is
 * skipped entirely when its inputs report no change and the composer allows skipping.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object FillWidthSection : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        extra: Int
    ) {
        // Same skip rule as other generated bodies: when extra masked with 11 equals 2 and
        // skipping is allowed, the group is skipped.
        if ((extra and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceSeed = KeySeed.value()
                val traceKey = ((26025.inv() and traceSeed) or (traceSeed.inv() and 0x65a9)).toShort()
                val traceStepSeed = KeySeed.value()
                val traceStep = ((traceStepSeed or 0x5088) and (traceStepSeed.inv() or 20616.inv())).toShort()
                // Encoded text is decoded one code point at a time.
                val traceChars = IntArray("".length)
                val traceIterator = CodePointIterator("")
                var traceIndex = 0
                while (traceIterator.hasNext()) {
                    val codePoint = traceIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val decodedChar = codec.decode(codePoint)
                    val tableKey = CipherTable.keys[traceIndex % CipherTable.keys.size]
                    val step = traceIndex * traceStep
                    // Subtracts tableKey xor (index * traceStep + traceKey). The table key cycles
                    // modulo the table size; with four keys, index 5 uses keys[1].
                    traceChars[traceIndex] = codec.encode(decodedChar - (tableKey.toInt() xor (step + traceKey)))
                    traceIndex++
                }
                traceEventStart(1019042817, extra, -1, String(traceChars, 0, traceIndex))
            }
            val modifier = Modifier.fillMaxWidth()
            val nameSeed = MaskSeed.value()
            val nameSeedAlt = MaskSeed.value()
            // The two keys come from separate seed reads, and the decoder takes both.
            val name = PairKeyDecoder.decode(
                "",
                (((-24144).inv() and nameSeed) or (nameSeed.inv() and 0x5e4f.inv())).toShort(),
                (((-4145).inv() and nameSeedAlt) or (nameSeedAlt.inv() and 0x1030.inv())).toShort(),
            )
            val addressSeed = SaltSeed.value()
            val addressPreview = ShiftDecoder.decode("", ((addressSeed or 0x4a8d) and (addressSeed.inv() or 19085.inv())).toShort())
            val chainSeed = KeySeed.value()
            val chainKey = ((chainSeed or 0x1d35) and (chainSeed.inv() or 7477.inv())).toShort()
            val chainOffsetSeed = KeySeed.value()
            val chainOffset = ((chainOffsetSeed or 0x1e47) and (chainOffsetSeed.inv() or 7751.inv())).toShort()
            val chainChars = IntArray("".length)
            val chainIterator = CodePointIterator("")
            var chainIndex = 0
            while (chainIterator.hasNext()) {
                val codePoint = chainIterator.next()
                val codec = CharCodec.of(codePoint)
                val decodedChar = codec.decode(codePoint)
                // Adds chainKey, chainOffset and the index to each code point; at index 3 the
                // shift is chainKey + chainOffset + 3.
                chainChars[chainIndex] = codec.encode(chainKey + chainIndex + decodedChar + chainOffset)
                chainIndex++
            }
            val chainLabel = String(chainChars, 0, chainIndex)
            val mainnetSeed = ShiftSeed.value()
            val mainnetKey = (((-20824).inv() and mainnetSeed) or (mainnetSeed.inv() and 0x5157.inv())).toShort()
            val mainnetChars = IntArray("".length)
            val mainnetIterator = CodePointIterator("")
            var mainnetIndex = 0
            while (mainnetIterator.hasNext()) {
                val codePoint = mainnetIterator.next()
                val codec = CharCodec.of(codePoint)
                val tableKey = CipherTable.keys[mainnetIndex % CipherTable.keys.size]
                // Uses the same table-cycled subtraction as the trace name, but the mixed value
                // grows by one per index instead of by a step multiple.
                mainnetChars[mainnetIndex] = codec.encode(codec.decode(codePoint) - (tableKey.toInt() xor (mainnetKey + mainnetIndex)))
                mainnetIndex++
            }
            val mainnetLabel = String(mainnetChars, 0, mainnetIndex)
            // The card receives all decoded strings at once; changed and differentiationBits are
            // passed as fixed integers.
            WalletSummaryCard(
                modifier = modifier,
                walletId = "",
                name = name,
                addressPreview = addressPreview,
                chainLabel = chainLabel,
                mainnetLabel = mainnetLabel,
                connected = true,
                hardware = false,
                composer = composer,
                changed = 1797558,
                differentiationBits = 128,
            )
            // Closes the trace only if one is active now, matching the guarded start above.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
