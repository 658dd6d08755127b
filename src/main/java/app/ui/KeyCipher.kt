/*
 * Builds a secret key from a number or string and runs a cipher in decrypt mode over text that
 * HexCodec.fromHex turns into bytes. encryptLong prepares the key string and hands off to decrypt,
 * the only method that uses the JCA classes. The other members are pure helpers: every
 * decode-style overload returns its first argument, combine adds and mix XORs.
 */
package app.ui

import java.security.Key

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/** Decrypts data with a key built from a number. */
object KeyCipher {

    /**
     * Left-pads the decimal text of value to 16 characters with the decoded pad string, then
     * decrypts; with a one-character pad, 42 becomes 14 pad characters and then "42". The `!!`
     * throws if leftPad returns null.
     */
    fun encryptLong(value: Long, cipherText: String): ByteArray = decrypt(1, StringUtils2.leftPad(value.toString(), 16, TextDecoder.decode("", (MaskSeed.value() xor 0x4533).toShort()))!!, cipherText)

    /**
     * Key bytes are keyPart in the platform default charset, so their count must suit the
     * algorithm or init throws; the raw decrypted bytes are returned.
     */
    fun decrypt(flag: Int, keyPart: String, cipherText: String): ByteArray {
        // One decoded name picks the key generator, the key spec and the cipher, so all three
        // agree on the algorithm.
        val algorithm = StringDecoder.decode("", (DecodeSeed.value() xor 0x3b18).toShort())
        val keyGen = KeyGenerator.getInstance(algorithm)
        keyGen.init(128)
        val key: Key = SecretKeySpec(keyPart.toByteArray(), algorithm)
        val cipher = Cipher.getInstance(algorithm)
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, key)
        return cipher.doFinal(HexCodec.fromHex(cipherText))
    }

    @JvmStatic
    fun combine(a0: Int, a1: Int): Int = a0.toInt() + a1.toInt()

    /**
     * This overload and every decode-style one below return a0 unchanged; the numeric arguments
     * have no effect.
     */
    @JvmStatic
    fun decode(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decode(a0: String, a1: Int, a2: Int): String = a0

    @JvmStatic
    fun decode(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decode(a0: String, a1: Short, a2: Short): String = a0

    @JvmStatic
    fun decodeClassName(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeClassName(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decodeKey(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeKey(a0: String, a1: Int, a2: Int): String = a0

    @JvmStatic
    fun decodeKey(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decodeKey(a0: String, a1: Short, a2: Short): String = a0

    @JvmStatic
    fun decodeMixed(a0: String, a1: Int, a2: Int): String = a0

    @JvmStatic
    fun decodeMixed(a0: String, a1: Short, a2: Short): String = a0

    @JvmStatic
    fun decodeOffset(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeOffset(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decodeShifted(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeShifted(a0: String, a1: Int, a2: Int): String = a0

    @JvmStatic
    fun decodeShifted(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decodeShifted(a0: String, a1: Short, a2: Short): String = a0

    @JvmStatic
    fun decodeSingle(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeSingle(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decodeText(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeText(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decodeVariant(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeVariant(a0: String, a1: Short): String = a0

    @JvmStatic
    fun decodeWithKey(a0: String, a1: Int): String = a0

    @JvmStatic
    fun decodeWithKey(a0: String, a1: Short): String = a0

    /**
     * XOR of both arguments; the Short overload widens each to Int first, while combine adds them
     * with Int overflow wrapping.
     */
    @JvmStatic
    fun mix(a0: Int, a1: Int): Int = a0.toInt() xor a1.toInt()

    @JvmStatic
    fun mix(a0: Short, a1: Short): Int = a0.toInt() xor a1.toInt()
}
