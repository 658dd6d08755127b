/*
 * Builds a log line for the given text, logs it at info level under a tag from StringDecoder, and
 * then forwards only the raw text to the host adapter's callbacks; the prefix before the text is
 * rebuilt code point by code point.
 */
package app.ui

/** Logs the given text behind a decoded prefix and hands it on to the adapter's callbacks. */
class MessageLambda3(val host: CollectionAdapter) : (String) -> Unit {

    override fun invoke(text: String) {
        val seed = (CipherSeed.value() xor 0x47e9).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val tableKey = KeyTable.values[count % KeyTable.values.size]
            // Each code is lowered by (seed + index) xor a key that cycles through KeyTable.
            codePoints[count] = codec.fromCode(code - ((seed + count) xor tableKey.toInt()))
            count++
        }
        val prefix = String(codePoints, 0, count)
        val message = prefix + text
        val tagSaltA = CipherSalt.value()
        val tagSaltB = CipherSalt.value()
        ErrorLogger.info(
            StringDecoder.decode("", (tagSaltA xor -21319).toShort(), (tagSaltB xor -4059).toShort()),
            message
        )
        host.callbacks.logMessage(text)
    }
}
