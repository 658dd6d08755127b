/*
 * Builds a semantics lambda that sets a view's content description to a decoded prefix followed by
 * the given text, after one decoded substring in that text is replaced by another decoded string.
 * Two loops produce the target and the replacement, each applying its own key formula to every
 * code point in turn.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionLambda3(private val text: String) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Text to be replaced, decoded at runtime
        val targetKey = (TextSeed.value() xor 0x51a4).toShort()
        val targetShift = (TextSeed.value() xor 0x4ea6).toShort()
        val targetReader = CodePointIterator("")
        // The array is sized by the source's char count, so every code point fits even when a
        // surrogate pair shrinks to one slot.
        val targetChars = IntArray("".length)
        var targetLength = 0
        while (targetReader.hasNext()) {
            val codePoint = targetReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point's value drops by key plus its index, then by shift; with key 5 and
            // shift 2, index 2 drops by 9.
            targetChars[targetLength] = codec.fromValue(codec.toValue(codePoint) - (targetKey + targetLength) - targetShift)
            targetLength++
        }
        val target = String(targetChars, 0, targetLength)

        // Replacement text, decoded at runtime
        val replacementKey = (PrimarySeed.value() xor -32169).toShort()
        val replacementReader = CodePointIterator("")
        val replacementChars = IntArray("".length)
        var replacementLength = 0
        while (replacementReader.hasNext()) {
            val codePoint = replacementReader.next()
            val codec = CharCodec.of(codePoint)
            replacementChars[replacementLength] =
                codec.fromValue(codec.toValue(codePoint) + (replacementKey.toInt() xor replacementLength))
            replacementLength++
        }
        val replacement = String(replacementChars, 0, replacementLength)

        // Every non-overlapping occurrence of the target is swapped before the prefix is attached.
        val processed = text.replace(target, replacement)

        receiver.contentDescription = StringBuilder(
            ShortKeyDecoder.decode("", (TextSeed.value() xor 0x2781).toShort())
        )
            .append(processed)
            .toString()
    }
}
