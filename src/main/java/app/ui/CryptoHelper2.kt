/*
 * Turns a tag and text into string parts and back. Both public methods derive a key of length 16
 * from the tag through CipherHelper2 and KeyProvider, run HexCipher, and use decodeShifted as the
 * delimiter. Neither method throws: null input, a null cipher result or any exception yields an
 * empty result, and exceptions are logged first.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

object CryptoHelper2 {

    @JvmField
    val EMPTY: String = StringDecoderM.decodeStringB("", (PcgRandom.nextLong().toInt() xor -31831).toShort())

    @JvmStatic
    fun decryptSplit(
            tag: String?,
            input: String?,
    ): List<String> {
        // A null tag or input returns before any key is built.
        if (tag == null || input == null) return emptyList()

        try {
            val key = CipherHelper2.generateKey(tag, 16, KeyProvider)

            val encrypted = CipherHelper2.encryptText(
                    HexCipher, input, key
            ) ?: return emptyList()

            // The split uses the same delimiter that decryptJoin joins with.
            return encrypted.split(
                    decodeShifted()
            )

        } catch (e: Exception) {
            Log2.e.printSend(decodeSplitTag(), decodeSplitMessage(), e)
            return emptyList()
        }
    }

    private fun decodeShifted()          = ""

    @JvmStatic
    fun decryptJoin(
            tag: String?,
            parts: List<Int>?
    ): String {
        // An empty list returns the same empty string as a failure does.
        if (tag == null || parts.isNullOrEmpty()) return ""

        try {
            val key = CipherHelper2.generateKey(tag, 16, KeyProvider)

            val delimiter = decodeShifted()

            val encrypted = parts.joinToString(delimiter)

            return CipherHelper2.decryptText(
                    HexCipher, encrypted, key
            ) ?: ""

        } catch (e: Exception) {
            Log2.e.printSend(decodeTag(), decodeMessage(), e)
            return ""
        }
    }

    private fun decodeSplitTag()         = SingleKeyDecoder.decode("", (SeedSource.read() xor 0x66de).toShort())
    private fun decodeSplitMessage()     = DoubleKeyDecoder.decode(
            "",
            (MaskSource.read() xor 0x6d23).toShort(),
            (MaskSource.read() xor 0x144).toShort()
    )
    private fun decodeTag()              = StringDecoderR.decodeText("", (OffsetSource.read() xor -20682).toShort())
    private fun decodeMessage()          = ""
}
