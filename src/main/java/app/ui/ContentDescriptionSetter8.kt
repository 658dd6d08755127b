/*
 * Sets a Compose semantics content description for screen readers, made of the stored integer
 * followed by a suffix decoded at runtime.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSetter8(private val value: Int) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Text is rebuilt from encoded code points at runtime
        val suffix = run {
            val key = (KeyProvider.value() xor 0xCA5).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = CharCodec.of(c)
                // Each code point is shifted down by key XOR its index, so index 0 uses key itself
                // and index 1 uses key with its lowest bit flipped.
                codes[length] = codec.fromCode(codec.toCode(c) - (key.toInt() xor length))
                length++
            }
            String(codes, 0, length)
        }
        val contentDescription = StringBuilder().append(value).append(suffix).toString()
        receiver.contentDescription = contentDescription
    }
}
