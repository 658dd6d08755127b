/*
 * Writes a start and an end debug entry through Log2.d. Each tag and message is rebuilt at call
 * time by shifting the code points of a literal, using a key made from a seed value XORed with a
 * constant. logStart does the shifting inline, while logEnd hands it to StringDecoder and
 * PairedStringDecoder.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class AppLogReporter : DialogListener2 {
    override fun logStart() {
        val logger = Log2.d
        // Tag and message are decoded at runtime from encoded literals
        val tagKey = (KeySeed.value() xor 0x428b).toShort()
        // The array is sized by UTF-16 length, which is never below the code-point count, so
        // writes stay in bounds; only tagLength entries are used.
        val tagCodes = IntArray("".length)
        val tagCursor = CodePointCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each index moves back by twice the key plus its position, so with key 3 the code
            // point at position 2 moves back by 8.
            tagCodes[tagLength] = codec.fromIndex(codec.toIndex(codePoint) - (tagKey + tagKey + tagLength))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        val messageKey = (SaltSeed.value() xor 0xffffc9a1.toInt()).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = CodePointCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val codec = CharCodec.of(codePoint)
            // Unlike the tag, the message shifts forward by the key plus the position, so key 3 at
            // position 2 adds 5.
            messageCodes[messageLength] = codec.fromIndex(messageKey + messageLength + codec.toIndex(codePoint))
            messageLength++
        }
        logger.print(tag, String(messageCodes, 0, messageLength))
    }

    override fun logEnd() {
        val logger = Log2.d
        val tag = StringDecoder.decode("", (DispatchSeed.value() xor 0xffff94a5.toInt()).toShort())
        val messageKey = (DispatchSeed.value() xor 0xffff8831.toInt()).toShort()
        logger.print(tag, PairedStringDecoder.decode("", messageKey, (DispatchSeed.value() xor 0xffffc622.toInt()).toShort()))
    }
}
