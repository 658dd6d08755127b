/*
 * Holds the certificate data and forgot-password flag for the number keypad, and builds its string
 * form by joining a decoded prefix, the cert data, a decoded separator, the flag and a decoded
 * suffix. Each decoded piece comes from its own loop that reads code points, maps each to an index
 * through GlyphCodec, shifts that index by a seed-derived key and the position, and maps it back
 * to a code point.
 */
package app.ui

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

data class CertKeypadParams(
    val certData: NumberKeypadInfo.CertData,
    val isForgotPassword: Boolean
) {
    override fun toString(): String {
        // The key is truncated to a Short, so only its low 16 bits take part in the per-position
        // XOR offset below.
        val prefixKey = (SaltSeed.value() xor 25413).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            // Each output index is offset by position XOR key, so the same input character maps
            // differently at different positions.
            prefixCodes[prefixLength] = codec.fromIndex(index + (prefixLength xor prefixKey.toInt()))
            prefixLength++
        }
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(certData)

        val separatorKey = (CipherSeed.value() xor 14458).toShort()
        val separatorCodes = IntArray("".length)
        val separatorReader = CodePointReader("")
        var separatorLength = 0
        while (separatorReader.hasNext()) {
            val codePoint = separatorReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            // Table entries are reused cyclically, chosen by position modulo the table size.
            val tableKey = KeyTable.keys[separatorLength % KeyTable.keys.size]
            val mix = separatorKey + separatorKey + separatorLength
            separatorCodes[separatorLength] = codec.fromIndex((tableKey.toInt() xor mix) + index)
            separatorLength++
        }
        builder.append(String(separatorCodes, 0, separatorLength)).append(isForgotPassword)

        val suffixKey = (DispatchSeed.value() xor -20521).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val index = codec.toIndex(codePoint)
            // The shift here is twice the key plus the position and is subtracted, so it grows by
            // one per character.
            suffixCodes[suffixLength] = codec.fromIndex(index - (suffixKey + suffixKey + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
