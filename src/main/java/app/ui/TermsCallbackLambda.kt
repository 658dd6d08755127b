/*
 * Handles a selected text: logs it with a built prefix under a built tag through ErrorLogger.info,
 * then passes the raw text, without the prefix, to the host's callbacks.
 */
package app.ui

import kotlin.Unit

public class TermsCallbackLambda(val host: CollectionAdapter) : (String) -> Unit {
    override fun invoke(text: String) {
        // Decodes the obfuscated text character by character.
        val prefixSeed = (MixSeed.value() xor 0x4170).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixChars = CodeIterator("")
        var prefixIndex = 0
        while (prefixChars.hasMore()) {
            val ch = prefixChars.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val key = KeyTable.keys[prefixIndex % KeyTable.keys.size].toInt()
            // The key cycles through KeyTable.keys, and each code is reduced by key xor (seed +
            // position); for example key 6, seed 1 and position 1 give 6 xor 2 = 4.
            prefixCodes[prefixIndex] = codec.fromCode(code - (key xor (prefixSeed + prefixIndex)))
            prefixIndex++
        }
        val prefix = String(prefixCodes, 0, prefixIndex)
        val message = StringBuilder(prefix).append(text).toString()
        val tagSeed = (PadSeed.value() xor 0x1722).toShort().toInt()
        val tagOffset = (PadSeed.value() xor 0x5d38).toShort().toInt()
        val tagCodes = IntArray("".length)
        val tagChars = CodeIterator("")
        var tagIndex = 0
        while (tagChars.hasMore()) {
            val ch = tagChars.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // The tag shift is the seed minus the offset plus the position, so an equal seed and
            // offset leave only the position as the shift.
            tagCodes[tagIndex] = codec.fromCode(tagSeed + tagIndex + code - tagOffset)
            tagIndex++
        }
        ErrorLogger.info(String(tagCodes, 0, tagIndex), message)
        // Runs after logging, so the log entry comes before any work the selection callback does.
        this.host.callbacks.onSelected(text)
    }
}
