/*
 * A one-argument function object that logs an incoming message with a built prefix and tag, then
 * passes the same message to the owner adapter's listener. The listener is reached only if logging
 * returns normally.
 */
package app.ui

/**
 * Logs the received message and forwards it to the owner's listener.
 */
class LogMessageLambda2(private val owner: CollectionAdapter) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // A null or non-String argument throws here, before anything is logged or forwarded.
        val message = p1 as String
        val first = (CipherSeed.value() xor 0x2035).toShort()
        val second = (CipherSeed.value() xor 0x4889).toShort()
        // Decodes the log prefix code point by code point
        val source = CodePointIterator("")
        val decoded = IntArray("".length)
        var index = 0
        while (source.hasNext()) {
            val codePoint = source.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            // Each code point's index moves back by first plus its position, then forward by
            // second, within its own mapper.
            decoded[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (first + index) + second)
            index++
        }
        // Only the filled slots, counted by index, become the prefix.
        val prefix = String(decoded, 0, index)
        val tagFirst = (MaskSeed.value() xor -21580).toShort()
        val tagSecond = (MaskSeed.value() xor -15748).toShort()
        ErrorLogger.info(ConfigJson2.`$decrypt`("", tagFirst, tagSecond), prefix + message)
        owner.listener.handleMessage(message)
    }
}
