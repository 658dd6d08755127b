package app.ui

import java.security.Key

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/** Decrypts data with a key built from a number. */
object KeyCipher {

    fun encryptLong(value: Long, cipherText: String): ByteArray = decrypt(1, StringUtils2.fitToLength(value.toString(), 16, TextDecoder.decode("", (MaskSeed.value() xor 0x4533).toShort()))!!, cipherText)

    fun decrypt(flag: Int, keyPart: String, cipherText: String): ByteArray {
        val algorithm = StringDecoder.decode("", (DecodeSeed.value() xor 0x3b18).toShort())
        val keyGen = KeyGenerator.getInstance(algorithm)
        keyGen.init(128)
        val key: Key = SecretKeySpec(keyPart.toByteArray(), algorithm)
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(2, key)
        return cipher.doFinal(StringUtils2.decodeBytes(cipherText))
    }
}
