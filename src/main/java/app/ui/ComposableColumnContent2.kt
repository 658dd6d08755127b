/*
 * Lays out two full-width LabeledMessage rows, stacked from the top-left of a Column, each with a
 * title and a body text built during composition. Each text comes either from a decoder call given
 * a hash-derived seed or from a loop that shifts each code point by a seed-based amount plus its
 * index.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ComposableColumnContent2() {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val firstTitle = PayloadCodec.decodeString(
            "",
            (SeedProvider3.computeIntHash() xor 22337).toShort()
        )
        val firstSeed = (SeedProviderW.computeIntHash() xor 8042).toShort()
        // The offset is twice the seed, so each code point is lowered by 2*seed plus its index;
        // for seed 3 the first three shifts are 6, 7 and 8.
        val firstOffset = firstSeed + firstSeed
        val firstCodes = IntArray("".length)
        val firstReader = CodePointReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            firstCodes[firstLength] = codec.fromCode(codec.toCode(codePoint) - (firstOffset + firstLength))
            firstLength++
        }
        LabeledMessage(
            Modifier.fillMaxWidth(),
            firstTitle,
            String(firstCodes, 0, firstLength),
            textColor = true,
            showDivider = true
        )
        val secondSeed = (SeedProvider3.computeIntHash() xor 0x6d7).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointReader("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            // Unlike the first loop, this one adds the shift, and the seed is not doubled: for
            // seed 3 the shifts are 3, 4, 5.
            secondCodes[secondLength] = codec.fromCode(codec.toCode(codePoint) + (secondSeed + secondLength))
            secondLength++
        }
        val secondTitle = String(secondCodes, 0, secondLength)
        LabeledMessage(
            Modifier.fillMaxWidth(),
            secondTitle,
            StringDecoderL.decodeString("", (SeedProviderV.computeIntHash() xor -14088).toShort()),
            textColor = true,
            showDivider = true
        )
    }
}
