/*
 * Renders a column of two full-width, single-line LabeledMessage rows, decoding each label and
 * text while composing. Each decode walks a string by code point, shifts that code point's
 * CharCodec index by keys built from KeyShift, KeyMask or KeyStep XORed with constants, and
 * rebuilds a String. Nothing is remembered, so all decoding reruns on every recomposition.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun AccountInfoComposable() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Decodes the obfuscated first label
        val firstLabelKey = (KeyShift.value() xor 0xd34).toShort()
        val firstLabelShift = (KeyShift.value() xor 0x7fe1).toShort()
        // The array is sized by UTF-16 char count, which is never below the code point count, so
        // it cannot overflow. Only the first firstLabelLength slots go into the String.
        val firstLabelCodes = IntArray("".length)
        val firstLabelReader = CodePointReader("")
        var firstLabelLength = 0
        while (firstLabelReader.hasNext()) {
            val codePoint = firstLabelReader.next()
            val codec = CharCodec.of(codePoint)
            firstLabelCodes[firstLabelLength] =
                codec.charAt(firstLabelKey + firstLabelLength + codec.indexOf(codePoint) + firstLabelShift)
            firstLabelLength++
        }
        val firstLabel = String(firstLabelCodes, 0, firstLabelLength)
        val firstMessage = TextDecoder.decode("", (KeyShift.value() xor 0x3cc1).toShort())
        LabeledMessage(modifier = Modifier.fillMaxWidth(), label = firstLabel, text = firstMessage, textSingleLine = true)

        // Decodes the obfuscated second label
        val secondLabelKey = (KeyMask.value() xor 0xffffbf02.toInt()).toShort()
        val secondLabelShift = (KeyMask.value() xor 0x7bb8.inv()).toShort()
        val secondLabelCodes = IntArray("".length)
        val secondLabelReader = CodePointReader("")
        var secondLabelLength = 0
        while (secondLabelReader.hasNext()) {
            val codePoint = secondLabelReader.next()
            val codec = CharCodec.of(codePoint)
            secondLabelCodes[secondLabelLength] =
                codec.charAt(secondLabelKey + secondLabelLength + codec.indexOf(codePoint) - secondLabelShift)
            secondLabelLength++
        }
        val secondLabel = String(secondLabelCodes, 0, secondLabelLength)

        // Decodes the obfuscated second message
        val secondMessageKey = (KeyStep.value() xor 0xab1).toShort()
        val secondMessageCodes = IntArray("".length)
        val secondMessageReader = CodePointReader("")
        var secondMessageLength = 0
        while (secondMessageReader.hasNext()) {
            val codePoint = secondMessageReader.next()
            val codec = CharCodec.of(codePoint)
            secondMessageCodes[secondMessageLength] =
                codec.charAt(codec.indexOf(codePoint) - (secondMessageKey + secondMessageLength))
            secondMessageLength++
        }
        val secondMessage = String(secondMessageCodes, 0, secondMessageLength)
        LabeledMessage(modifier = Modifier.fillMaxWidth(), label = secondLabel, text = secondMessage, textSingleLine = true)
    }
}
