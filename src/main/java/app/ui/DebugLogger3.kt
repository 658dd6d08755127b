/*
 * Writes a debug log entry whose text is a decoded prefix, the caller's message, a decoded
 * separator and the line number, under a decoded tag. Each decoded string is built from a seed
 * value XORed with a constant, followed by arithmetic on each code point.
 */
package app.ui

import android.util.Log

object DebugLogger3: (String, Int) -> Unit {

    override operator fun invoke(message: String, line: Int) {
        // decode the message prefix
        val prefixKey = (PrefixSeed.value() xor 0x4f12).toShort()
        val prefixChars = IntArray("".length)
        val prefixCursor = CharCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            // Each code point is raised by the key XORed with its index, so the same input
            // character maps to a different output at each position.
            prefixChars[prefixLength] = codec.encode((prefixLength xor prefixKey.toInt()) + codec.decode(codePoint))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)
        val text = StringBuilder(prefix).append(message)
            .append(StringDecoder.decode("", (SuffixSeed.value() xor 0x638f).toShort()))
            .append(line)
            .toString()

        // decode the log tag
        val tagKey = (TextSeed.value() xor 0x496d).toShort()
        val tagChars = IntArray("".length)
        val tagCursor = CharCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.nextCodePoint()
            val codec = CharCodec.forChar(codePoint)
            // For the tag, twice the key plus the index is subtracted from each code point.
            tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey + tagKey + tagLength))
            tagLength++
        }
        Log.d(String(tagChars, 0, tagLength), text)
    }

}
