/*
 * Reports a point-charge outcome to ErrorLogger using the constructor's message: completion logs
 * an info line under a tag built at call time, and failure files a simple report marked
 * POINT_CHARGE_ERROR. On both paths the message is appended to a prefix computed at call time.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum

class PointChargeErrorReporter(private val message: String) : KafCallback {

    override fun onComplete() {
        val text = PayloadParser.decodeString("", (SeedGenerator.getCachedInt() xor 0x4bd5).toShort()) + message
        val tagKey = (MaskSource.getMask() xor 0x776b).toShort()
        val tagOffset = (MaskSource.getMask() xor 0x378d).toShort()
        // decode the log tag one code point at a time
        val tagChars = IntArray("".length)
        val tagReader = CodePointReader("")
        var index = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted by tagKey plus its index minus tagOffset; with tagKey 4,
            // tagOffset 1 and index 3, it rises by 6.
            tagChars[index] = codec.encode(tagKey + index + codec.decode(codePoint) - tagOffset)
            index++
        }
        ErrorLogger.info(String(tagChars, 0, index), text)
    }

    override fun onFail() {
        val nte = NeloThrowableEnum.POINT_CHARGE_ERROR
        val reason = TextUnscrambler.unscramble("", (RandomGenerator.getSeedInt() xor 0x3c62).inv().toShort()) + message
        ErrorLogger.reportSimple(
                PayloadParser.transformString("", (SeedGenerator.getCachedInt() xor 0x3e3d).toShort()), nte, reason)
    }
}
