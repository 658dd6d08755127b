/*
 * Logs through Log2.d when a bottom sheet dialog is shown or dismissed, building the tag and
 * message text at runtime. Both listener callbacks and dispatch pass a method code to logMessage,
 * which picks a branch from its remainder and returns null in every case.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class BottomSheetLogger3 : BottomSheetListener {
    private fun logMessage(_methodCode: Int, vararg `_args`: Any?): Any? {
        when (_methodCode % (0x586C8949 xor MersenneRandom.nextInt())) {
            7816 -> {
                val logger = Log2.d
                val tagKey = (SecureSeed.randomInt() xor 0x7D8F).toShort()
                val tagCodePoints = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagLength = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is moved back in its codec's index space by the key plus its
                    // position, so equal characters at different positions shift by different
                    // amounts; fromIndex turns the shifted index back into a code point.
                    tagCodePoints[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagLength))
                    tagLength++
                }
                val msg = String(tagCodePoints, 0, tagLength)
                val messageKey = (TableSeed.seed() xor 0xFFFFA306.toInt()).toShort()
                val messageCodePoints = IntArray("".length)
                val messageIterator = CodePointIterator("")
                var messageLength = 0
                while (messageIterator.hasNext()) {
                    val codePoint = messageIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Short plus Short yields an Int in Kotlin, so three times messageKey is kept
                    // at full width rather than truncated to 16 bits.
                    val step = messageKey + messageKey + messageKey
                    messageCodePoints[messageLength] = codec.fromIndex(codec.toIndex(codePoint) - (step + messageLength))
                    messageLength++
                }
                logger.print(msg, String(messageCodePoints, 0, messageLength))
            }
            7815 -> {
                val logger = Log2.d
                val tagKey = (SeedProvider.seed() xor 0x678).toShort()
                val tagCodePoints = IntArray("".length)
                val tagIterator = CodePointIterator("")
                var tagLength = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // This branch XORs key-plus-position with a ShortTable entry, cycling the
                    // table by position modulo its size so text of any length stays within the
                    // table's bounds.
                    val mask = ShortTable.values[tagLength % ShortTable.values.size].toInt()
                    tagCodePoints[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (mask xor (tagKey + tagLength)))
                    tagLength++
                }
                val msg = String(tagCodePoints, 0, tagLength)
                val seed = RandomGenerator.getSeedInt()
                val seed1 = RandomGenerator.getSeedInt()
                // Here the message is produced by StringDecoder2 from two inverted, seed-derived
                // shorts instead of an inline loop.
                logger.print(msg, StringDecoder2.decodeWithKeyB(
                    "", (seed xor 0x734B).inv().toShort(), (seed1 xor 0x6050).inv().toShort()))
            }
        }
        return null
    }
    override fun dispatch(_methodCode: Int, vararg `_args`: Any?): Any? {
        return logMessage(_methodCode, *`_args`)
    }
    override fun onBottomSheetDialogShow() {
        logMessage(565796)
    }
    override fun onBottomSheetDialogDismiss() {
        logMessage(1135905)
    }
}
