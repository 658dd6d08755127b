/*
 * Decrypts text with a key derived from a caller string, writes a debug log line, and returns the
 * plaintext. The log line is built from decoded segments, the algorithm name and the ciphertext.
 * parseAmount separately turns edited amount text into a Long. keyLazy computes the default
 * algorithm name once, on first use.
 */
package app.ui

import android.text.Editable
import com.milevo.payapp.toast.logger.Log2
import javax.crypto.SecretKey

object MaskFormatter {
    @JvmField
    val keyLazy: Lazy<String> = lazy(DefaultEncryptAlgorithm)

    @JvmStatic
    fun decryptAndLog(
        key: String,
        encryptedText: String,
        encryptAlgorithm: String = keyLazy.value
    ): String {
        // The key string is stretched through DefaultKeyDerivation with 32 as the length argument.
        val secretKey: SecretKey = CryptoHandler.generateSecretKey(key, 32, DefaultKeyDerivation)
        // A null result from decrypt becomes "", so callers always receive a non-null string.
        val decryptedMessage = CryptoHandler.decrypt(
            StringCipherSpec(encryptAlgorithm),
            encryptedText,
            secretKey
        ) ?: ""

        // The log text is assembled from encoded string segments decoded at runtime
        val prefix = TextDecoder.decode("", (PrimarySeed.value() xor -27113).toShort())

        // Each code point in this loop is shifted back by twice this value plus its index; the
        // second loop instead adds three times its own shift plus the index.
        val firstShift = (SecondarySeed.value() xor 0x4873).toShort()
        val firstCodes = IntArray("".length)
        val firstIterator = CodePointIterator("")
        // Counts the filled slots, so only those slots become part of the segment string.
        var firstLength = 0
        while (firstIterator.hasNext()) {
            val codePoint = firstIterator.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            firstCodes[firstLength] = codec.encode(codec.decode(codePoint) - (firstShift + firstShift + firstLength))
            firstLength++
        }

        val label = LabelDecoder.decode("", (TertiarySeed.value() xor 0x6d31).toShort())

        val secondShift = (QuaternarySeed.value() xor -15042).toShort()
        val secondCodes = IntArray("".length)
        val secondIterator = CodePointIterator("")
        var secondLength = 0
        while (secondIterator.hasNext()) {
            val codePoint = secondIterator.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            secondCodes[secondLength] =
                codec.encode(secondShift + secondShift + secondShift + secondLength + codec.decode(codePoint))
            secondLength++
        }

        // Parts are joined in this order: prefix, "****", first segment, algorithm, label,
        // ciphertext, second segment, "****".
        val logMessage = StringBuilder(prefix)
            .append("****")
            .append(String(firstCodes, 0, firstLength))
            .append(encryptAlgorithm)
            .append(label)
            .append(encryptedText)
            .append(String(secondCodes, 0, secondLength))
            .append("****")
            .toString()

        Log2.d.print(
            PairKeyDecoder.decode(
                "",
                (SecondarySeed.value() xor 0x684f).toShort(),
                (SecondarySeed.value() xor 0x3be0).toShort()
            ),
            logMessage
        )

        return decryptedMessage
    }

    @JvmStatic
    fun parseAmount(sNumberString: Editable): Long {
        // Keeps only digits, so "1,234원" becomes "1234" and the method returns 1234.
        val sNumberClear = sNumberString.toString().filter { it.isDigit() }
        // Text with no digits, including empty text, yields 0 instead of a parse error.
        return if (sNumberClear.isEmpty()) {
            0
        } else {
            // toLong throws NumberFormatException when the digits exceed the Long range.
            sNumberClear.toLong()
        }
    }
}
