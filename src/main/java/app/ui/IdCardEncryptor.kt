/*
 * Encrypts data with a key read from the app's string resources, using cipher, key-algorithm and
 * charset names produced at run time. Each public method hands a fixed seed and its arguments to
 * dispatch, which picks a branch by the remainder of that seed against a value built from
 * SeedGenerator.getCachedInt. Branches 3 and 5 turn text into UTF-8 bytes and call encrypt, and
 * branch 5 also passes the result through TextCodec.encode. Branch 4 pads ivText into an IV and
 * runs the cipher.
 */
package app.ui

import com.milevo.payapp.PaycoApplication
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object IdCardEncryptor {
    const val ZERO = 0

    @JvmStatic
    fun dispatch(
        seed: Int,
        vararg args: Any?,
    ): Any? {
        // The divisor is recomputed on each call, and a seed that matches no branch yields null.
        when (seed % (0x586c8949 xor SeedGenerator.getCachedInt())) {
            3 -> {
                val ivText: String = args[0] as String
                // A null text gives null bytes, so encrypt receives null data rather than an empty
                // array.
                val text: String? = args[1] as String?

                val bytes = text?.toByteArray(Charsets.UTF_8)
                return encrypt(ivText, bytes)
            }
            4 -> {
                val ivText: String = args[0] as String
                val data: ByteArray? = args[1] as ByteArray?

                // Builds the filler text that ivText is brought to 16 characters with
                val padKey = (KeyTable.getIntValue() xor 0x2550).toShort()
                val padOffset = (KeyTable.getIntValue() xor 0x2bc1).toShort()
                val padCodePoints = IntArray("".length)
                val padIterator = CodePointIterator("")
                var padLength = 0
                // Each code point is shifted by padKey plus its index minus padOffset through its
                // CharTransform, so the same character at different positions maps differently.
                while (padIterator.hasNext()) {
                    val codePoint = padIterator.nextCodePoint()
                    val transform = CharTransform.forCodePoint(codePoint)
                    padCodePoints[padLength] =
                        transform.fromCode(padKey + padLength + transform.codeOf(codePoint) - padOffset)
                    padLength++
                }
                // paddedIv is later encoded as UTF-8, so the IV is 16 bytes only when the padded
                // text is all single-byte characters.
                val paddedIv = TextCodec.pad(ivText, 16, String(padCodePoints, 0, padLength))

                val encodedGarbage: String =
                    PaycoApplication.instance.getString(ArchiveMetadata.string.fds_idcard_enc_key)
                // The key length follows the byte length of the resource string in the charset
                // named at run time, so changing that resource changes the key size.
                val linearKey: ByteArray =
                    encodedGarbage.toByteArray(
                        charset(
                            ByteUtils4.decodeText(
                                "",
                                (SaltGenerator.getSalt() xor -0x4ed7).toShort(),
                            ),
                        ),
                    )

                val cyptoKey: SecretKeySpec =
                    SecretKeySpec(
                        linearKey,
                        KeyedStringDecoder.decode(
                            "",
                            (SaltGenerator.getSalt() xor -1077).toShort(),
                            (SaltGenerator.getSalt() xor -26550).toShort(),
                        ),
                    )
                // A new Cipher is created and initialised on every call, so no cipher state is
                // shared between calls.
                val cipher: Cipher =
                    Cipher.getInstance(StringDecoder.decode("", (SeedGenerator.getCachedInt() xor -5276).toShort()))

                val bs: ByteArray = paddedIv!!.toByteArray(Charsets.UTF_8)
                cipher.init(Cipher.ENCRYPT_MODE, cyptoKey, IvParameterSpec(bs))
                return cipher.doFinal(data)
            }
            5 -> {
                val ivText: String = args[0] as String
                val text: String? = args[1] as String?

                val bytes = text?.toByteArray(Charsets.UTF_8)
                // Unlike branch 3, this result is passed through TextCodec.encode, which is what
                // lets encryptToBase64 cast it to String.
                return TextCodec.encode(encrypt(ivText, bytes))
            }
        }
        return null
    }

    /**
     * Encrypts data with the ID card key from the app resources; the IV is built from ivText.
     */
    @JvmStatic
    fun encrypt(
        ivText: String,
        data: ByteArray?,
    ): ByteArray {
        return dispatch(764194, ivText, data) as ByteArray
    }

    @JvmStatic
    fun encryptToBase64(ivText: String, text: String?): String =
        dispatch(303255, ivText, text) as String

    @JvmStatic
    fun encryptToBytes(ivText: String, text: String?): ByteArray =
        dispatch(642893, ivText, text) as ByteArray
}
