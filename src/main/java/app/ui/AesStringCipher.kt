/*
 * Encrypts and decrypts strings with a key derived from a password and a random salt, plus a
 * random IV, and packs the results into one separator-joined string. Both public methods pass a
 * fixed code to dispatch225. It picks a branch from the remainder of that code against a value
 * mixed with MersenneRandom.nextInt(). The class names, method names, transformation, separator
 * and fallback password are all built at runtime, by decodeChars or by helper decoders, from seeds
 * combined with constants, and the classes are reached through reflection. The encrypt branch
 * writes cipher text, IV and salt in that order, and the decrypt branch reads them back by
 * position, so both branches must agree on the separator, the transformation and the password
 * source.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * A singleton implementation of StringCipher. Its three public fields are filled once, when the
 * object is first initialized, and the cipher methods keep no fields of their own between calls.
 */
object AesStringCipher : StringCipher {
    @JvmField
    val DECODED_TEXT: String

    @JvmField
    val TABLE_DECODED_TEXT: String

    @JvmField
    val OFFSET_DECODED_TEXT: String

    init {
        val firstSeed = KeyTable.getIntValue()
        val secondSeed = KeyTable.getIntValue()
        // Each short argument has the form (~k & s) | (~s & k), which equals s xor k. Since 28216
        // is 0x6e38, a firstSeed of 0 gives 0x6e38 and a firstSeed of 0x6e38 gives 0. The (s | k)
        // & (~s | ~k) form used further down is the same xor.
        DECODED_TEXT = CipherDecoder.decode(
            "",
            (((28216).inv() and firstSeed) or (firstSeed.inv() and 0x6e38)).toShort(),
            (((8213).inv() and secondSeed) or (secondSeed.inv() and 0x2015)).toShort()
        )
        val tableKey = (MaskSource.nextMask() xor 0x66ad).toShort()
        // The table is indexed with index % size, so it repeats for text longer than the table.
        // From each char's measured value the code subtracts the table entry xor (tableKey +
        // index).
        TABLE_DECODED_TEXT = decodeChars("") { value, index ->
            value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (tableKey + index))
        }
        val offsetSeed = RegisterBank.computeIntHash()
        // The mask 3418 equals 0xd5a, so offsetKey is offsetSeed xor 0xd5a.
        val offsetKey = ((offsetSeed or 0xd5a) and (offsetSeed.inv() or (3418).inv())).toShort()
        val offsetBase = (RegisterBank.computeIntHash() xor 0xbe1).toShort()
        // Each char gets offsetKey + index - offsetBase added, so the shift grows by one with each
        // position.
        OFFSET_DECODED_TEXT = decodeChars("") { value, index -> value + (offsetKey + index) - offsetBase }
    }

    // Decodes the given text char by char; shift maps (measured char, index) to the output code.
    private inline fun decodeChars(encoded: String, shift: (Int, Int) -> Int): String {
        // The array is sized to the input's char count, but String(codes, 0, index) keeps only as
        // many entries as the cursor actually produced.
        val codes = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            // A strategy is chosen per char from its code. measure turns the char into the number
            // the shift works on, and transform turns the shifted number into an output code. For
            // example, if measure gives 120 and the shift is value - (key + index) with key 10 at
            // index 2, transform receives 108.
            val strategy = ShiftStrategy.forCode(c)
            codes[index] = strategy.transform(shift(strategy.measure(c), index))
            index++
        }
        // String(IntArray, Int, Int) reads the ints as Unicode code points and throws
        // IllegalArgumentException for one that is not valid.
        return String(codes, 0, index)
    }

    /**
     * This is the single entry point for both operations. args[0] is the text and args[1] the key,
     * and both may be null. A wrong argument type fails its cast before any try block, so that
     * failure is thrown rather than logged. The result is the processed string, the input itself
     * when it is null or blank, or null on a caught failure or an unmatched code.
     */
    private fun dispatch225(code: Int, vararg args: Any?): String? {
        // Which branch a code reaches depends on both the code and what MersenneRandom.nextInt()
        // returns at this call. Any remainder other than the two matched ones returns null.
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Encrypt branch. It produces cipher text, IV and salt, each turned into a String,
            // joined by sep.
            11414 -> {
                val text = args[0] as String?
                val secretKey = args[1] as SecretKey?
                val separatorSeedA = MersenneRandom.nextInt()
                val separatorSeedB = MersenneRandom.nextInt()
                // The two MersenneRandom draws and the separator decode run before the blank
                // check, so they happen even when the text is returned unchanged.
                val sep = StringDecoder2.decodeWithKeyB(
                    "",
                    ((separatorSeedA or 0xfffff674.toInt()) and (separatorSeedA.inv() or (-2444).inv())).toShort(),
                    ((separatorSeedB or 0xffffb220.toInt()) and (separatorSeedB.inv() or (-19936).inv())).toShort()
                )
                // Null or blank text is returned as is, so encrypting a blank string gives the
                // same string back, not a cipher text.
                if (text.isNullOrBlank()) return text
                try {
                    val randomKey = (SecureSeed.randomInt() xor 0xa88).toShort()
                    val randomClassName = decodeChars("") { value, index -> value - (randomKey + index) }
                    // The public no-arg constructor is looked up, made accessible and called. The
                    // result is cast to SecureRandom, and if the named class is not one, the
                    // ClassCastException is logged by the catch below.
                    val constructor = Class.forName(randomClassName).getConstructor()
                    val random = (try {
                        constructor.isAccessible = true
                        constructor.newInstance()
                    } catch (e: InvocationTargetException) {
                        // Rethrowing the cause gives the outer catch the real failure instead of
                        // the reflection wrapper. A cause that is an Error rather than an
                        // Exception passes through that catch, and a null cause raises
                        // NullPointerException from the !!.
                        throw e.cause!!
                    }) as SecureRandom

                    // random salt for the key derivation
                    val salt = ByteArray(8)
                    val saltFillSeed = RegisterBank.computeIntHash()
                    val saltFillClass = Class.forName(
                        NameDecoder.decodeName(
                            "",
                            (((5747).inv() and saltFillSeed) or (saltFillSeed.inv() and 0x1673)).toShort()
                        )
                    )
                    val saltFillMethodSeed = PcgRandom.seedInt()
                    val saltFillMethod = saltFillClass.getMethod(
                        PayloadCodec.decodeString(
                            "",
                            ((saltFillMethodSeed or 0xffff86d1.toInt()) and (saltFillMethodSeed.inv() or (-31023).inv())).toShort()
                        ),
                        ByteArray::class.java
                    )
                    try {
                        saltFillMethod.isAccessible = true
                        saltFillMethod.invoke(random, salt)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }

                    // fall back to the built-in password when no key is given
                    val password: CharArray = secretKey?.let { EncryptionUtil.encryptKeyToChars(it) } ?: run {
                        val passwordKey = (RegisterBank.computeIntHash() xor 0xba6).toShort()
                        val passwordSeed = RegisterBank.computeIntHash()
                        val passwordStep = ((passwordSeed or 0x7074) and (passwordSeed.inv() or (28788).inv())).toShort()
                        decodeChars("") { value, index -> value - (passwordKey.toInt() xor (index * passwordStep)) }
                            .toCharArray()
                    }
                    // The derived value is used as the Cipher key. The decrypt branch calls the
                    // same function with its password and the salt read back from the input.
                    val hashed = CipherHelper2.deriveFromPassword(password, salt)

                    val transformationSeed = MaskSource.nextMask()
                    val transformationKey = ((transformationSeed or 0x3170) and (transformationSeed.inv() or (12656).inv())).toShort()
                    // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException
                    // if the decoded transformation is not available. Either is logged by the
                    // catch below.
                    val withSaltCipher = Cipher.getInstance(
                        decodeChars("") { value, index -> value + (transformationKey.toInt() xor index) }
                    )
                    // The IV length follows the cipher's block size. Cipher.getBlockSize returns 0
                    // for a cipher that is not a block cipher.
                    val iv = ByteArray(withSaltCipher.blockSize)
                    val ivFillSeed = SecureSeed.randomInt()
                    val ivFillKey = (((20531).inv() and ivFillSeed) or (ivFillSeed.inv() and 0x5033)).toShort()
                    val ivFillClass = Class.forName(
                        decodeChars("") { value, index ->
                            ((ivFillKey + ivFillKey + index) xor KeyTable.values[index % KeyTable.values.size].toInt()) + value
                        }
                    )
                    val ivFillMethodSeed = PcgRandom.seedInt()
                    val ivFillMethod = ivFillClass.getMethod(
                        MemberDecoder.decodeMemberName(
                            "",
                            ((ivFillMethodSeed or 0xffffa719.toInt()) and (ivFillMethodSeed.inv() or (-22759).inv())).toShort()
                        ),
                        ByteArray::class.java
                    )
                    try {
                        ivFillMethod.isAccessible = true
                        ivFillMethod.invoke(random, iv)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // init must precede doFinal. The same IV bytes are encoded into the output so
                    // that decryption can rebuild the IvParameterSpec.
                    withSaltCipher.init(Cipher.ENCRYPT_MODE, hashed, IvParameterSpec(iv))
                    // Text is encoded as UTF-8 here, and the decrypt branch decodes with UTF-8 to
                    // match.
                    val encrypted = withSaltCipher.doFinal(text.toByteArray(StandardCharsets.UTF_8))

                    val cipherTextKey = (RegisterBank.computeIntHash() xor 0x4668).toShort()
                    val cipherTextSeed = RegisterBank.computeIntHash()
                    val cipherTextOffset = (((9852).inv() and cipherTextSeed) or (cipherTextSeed.inv() and 0x267c)).toShort()
                    val cipherTextClass = Class.forName(
                        decodeChars("") { value, index -> value - (cipherTextKey + index) + cipherTextOffset }
                    )
                    val cipherTextSeedA = SecureSeed.randomInt()
                    val cipherTextSeedB = SecureSeed.randomInt()
                    val cipherTextMethod = cipherTextClass.getDeclaredMethod(
                        StringDecoder2.decodeWithKeyA(
                            "",
                            (((23159).inv() and cipherTextSeedA) or (cipherTextSeedA.inv() and 0x5a77)).toShort(),
                            (((25850).inv() and cipherTextSeedB) or (cipherTextSeedB.inv() and 0x64fa)).toShort()
                        ),
                        ByteArray::class.java, Int::class.javaPrimitiveType
                    )
                    // The method is static, so it is invoked with a null receiver. It takes the
                    // bytes and the flag 3, and its result is cast to String. The decrypt branch
                    // reverses this with (String-like parameter, Int) methods called with flag 0.
                    val encodedCipherText = (try {
                        cipherTextMethod.isAccessible = true
                        cipherTextMethod.invoke(null, encrypted, 3)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String

                    val ivClassSeed = PcgRandom.seedInt()
                    val ivClass = Class.forName(
                        PairDecoder.decodeWithKey(
                            "",
                            (((-18239).inv() and ivClassSeed) or (ivClassSeed.inv() and 0x473e.inv())).toShort(),
                            (PcgRandom.seedInt() xor 0xfffffd4a.toInt()).toShort()
                        )
                    )
                    val ivMethodKey = (OffsetSource.nextOffset() xor 0xffffa9be.toInt()).toShort()
                    val ivMethodSeed = OffsetSource.nextOffset()
                    val ivMethod = ivClass.getDeclaredMethod(
                        ShiftDecoder.decodeWithKeys(
                            "",
                            ivMethodKey,
                            (((-11052).inv() and ivMethodSeed) or (ivMethodSeed.inv() and 0x2b2b.inv())).toShort()
                        ),
                        ByteArray::class.java, Int::class.javaPrimitiveType
                    )
                    // The IV goes through the same kind of static (ByteArray, Int) call with flag
                    // 3 as the cipher text.
                    val encodedIv = (try {
                        ivMethod.isAccessible = true
                        ivMethod.invoke(null, iv, 3)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String

                    val saltClassSeed = MaskSource.nextMask()
                    val saltClassKey = ((saltClassSeed or 0x1045) and (saltClassSeed.inv() or (4165).inv())).toShort()
                    val saltClass = Class.forName(
                        decodeChars("") { value, index -> value - (saltClassKey.toInt() xor index) }
                    )
                    val saltMethodSeed = MersenneRandom.nextInt()
                    val saltMethodKey = ((saltMethodSeed or 0xffff95ff.toInt()) and (saltMethodSeed.inv() or (-27137).inv())).toShort()
                    val saltMethodOffsetSeed = MersenneRandom.nextInt()
                    val saltMethodOffset = (((-694).inv() and saltMethodOffsetSeed) or (saltMethodOffsetSeed.inv() and 0x2b5.inv())).toShort()
                    val saltMethod = saltClass.getDeclaredMethod(
                        decodeChars("") { value, index -> saltMethodKey + index + value + saltMethodOffset },
                        ByteArray::class.java, Int::class.javaPrimitiveType
                    )
                    // The salt is encoded the same way, so all three parts share one text form.
                    val encodedSalt = (try {
                        saltMethod.isAccessible = true
                        saltMethod.invoke(null, salt, 3)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String

                    // cipher text, IV and salt joined by the separator
                    encodedCipherText + sep + encodedIv + sep + encodedSalt
                } catch (e: Exception) {
                    // Any Exception from the steps above is logged through Log2.e.printSend with a
                    // runtime-built tag and message plus the exception itself. The branch then
                    // returns null instead of throwing.
                    val tagSeed = SecureSeed.randomInt()
                    Log2.e.printSend(
                        NameDecoder.decodeText("", ((tagSeed or 0x6419) and (tagSeed.inv() or (25625).inv())).toShort()),
                        StringDecoder2.decodeWithKeyB(
                            "",
                            (SecureSeed.randomInt() xor 0x789b).toShort(),
                            (SecureSeed.randomInt() xor 0x77aa).toShort()
                        ),
                        e
                    )
                    null
                }
            }
            // Decrypt branch. It expects the three-part string produced by the encrypt branch.
            1166 -> {
                val text = args[0] as String?
                val secretKey = args[1] as SecretKey?

                if (text.isNullOrBlank()) return text
                try {
                    val separatorSeed = SecureSeed.randomInt()
                    val separatorKey = ((separatorSeed or 0x52a6) and (separatorSeed.inv() or (21158).inv())).toShort()
                    // This separator is built independently of the one used in encrypt. The split
                    // can only recover the three parts if both decode to the same text.
                    val sep = decodeChars("") { value, index -> value - (separatorKey + index) }
                    // cipher text, IV and salt
                    val parts = text.split(sep)
                    // split always returns at least one element. Fewer than three parts return
                    // null without logging, and any parts beyond the third are ignored.
                    if (parts.size < 3) return null

                    val cipherTextPart = parts[0]
                    val cipherTextClassSeed = KeyCounter.current()
                    val cipherTextClass = Class.forName(
                        NameDecoder.decodeName(
                            "",
                            (((-30745).inv() and cipherTextClassSeed) or (cipherTextClassSeed.inv() and 0x7818.inv())).toShort()
                        )
                    )
                    val cipherTextParamSeed = PcgRandom.seedInt()
                    val cipherTextParamKey = ((cipherTextParamSeed or 0xffffda47.toInt()) and (cipherTextParamSeed.inv() or (-9657).inv())).toShort()
                    val cipherTextParamType = Class.forName(
                        decodeChars("") { value, index -> value + (cipherTextParamKey + cipherTextParamKey + index) }
                    )
                    val cipherTextMethodSeedA = SecureSeed.randomInt()
                    val cipherTextMethodSeedB = SecureSeed.randomInt()
                    val cipherTextMethod = cipherTextClass.getDeclaredMethod(
                        MemberDecoder.decodeMember(
                            "",
                            ((cipherTextMethodSeedA or 0x25e6) and (cipherTextMethodSeedA.inv() or (9702).inv())).toShort(),
                            (((10121).inv() and cipherTextMethodSeedB) or (cipherTextMethodSeedB.inv() and 0x2789)).toShort()
                        ),
                        cipherTextParamType, Int::class.javaPrimitiveType
                    )
                    // The parameter type is resolved by Class.forName before the method lookup.
                    // The call passes the part and the flag 0 to a static method and casts the
                    // result to ByteArray.
                    val cipherText = (try {
                        cipherTextMethod.isAccessible = true
                        cipherTextMethod.invoke(null, cipherTextPart, 0)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as ByteArray

                    val ivPart = parts[1]
                    val ivClassSeed = PcgRandom.seedInt()
                    val ivClassKey = ((ivClassSeed or 0xffff9b7a.toInt()) and (ivClassSeed.inv() or (-25734).inv())).toShort()
                    val ivClassOffsetSeed = PcgRandom.seedInt()
                    val ivClassOffset = (((-3779).inv() and ivClassOffsetSeed) or (ivClassOffsetSeed.inv() and 0xec2.inv())).toShort()
                    val ivClass = Class.forName(
                        decodeChars("") { value, index -> value - (ivClassKey + index) - ivClassOffset }
                    )
                    val ivParamSeed = KeyCounter.current()
                    val ivParamKey = (((-15694).inv() and ivParamSeed) or (ivParamSeed.inv() and 0x3d4d.inv())).toShort()
                    val ivParamType = Class.forName(
                        decodeChars("") { value, index -> (ivParamKey.toInt() xor index) + value }
                    )
                    val ivMethodKey = (MersenneRandom.nextInt() xor 0xffff8de3.toInt()).toShort()
                    val ivMethod = ivClass.getDeclaredMethod(
                        decodeChars("") { value, index ->
                            value + (KeyTable.values[index % KeyTable.values.size].toInt() xor (ivMethodKey + ivMethodKey + index))
                        },
                        ivParamType, Int::class.javaPrimitiveType
                    )
                    // The second part is converted back to the IV bytes. If the cipher rejects
                    // their length, init throws InvalidAlgorithmParameterException, which is
                    // logged below.
                    val fromBase64 = (try {
                        ivMethod.isAccessible = true
                        ivMethod.invoke(null, ivPart, 0)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as ByteArray

                    val saltPart = parts[2]
                    val saltClassKey = (RegisterBank.computeIntHash() xor 0x1a17).toShort()
                    val saltClass = Class.forName(
                        decodeChars("") { value, index -> value - (saltClassKey + saltClassKey + index) }
                    )
                    val saltParamKey = (SecureSeed.randomInt() xor 0x39ba).toShort()
                    val saltParamType = Class.forName(
                        decodeChars("") { value, index -> value + (saltParamKey + index) }
                    )
                    val saltMethodSeed = KeyTable.getIntValue()
                    val saltMethod = saltClass.getDeclaredMethod(
                        ShiftDecoder.decodeWithShift(
                            "",
                            ((saltMethodSeed or 0x79fc) and (saltMethodSeed.inv() or (31228).inv())).toShort()
                        ),
                        saltParamType, Int::class.javaPrimitiveType
                    )
                    // These salt bytes must equal the ones used at encryption for
                    // deriveFromPassword to be given the same input.
                    val salt = (try {
                        saltMethod.isAccessible = true
                        saltMethod.invoke(null, saltPart, 0)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as ByteArray

                    // fall back to the built-in password when no key is given
                    val password: CharArray = secretKey?.let { EncryptionUtil.encryptKeyToChars(it) } ?: run {
                        val passwordSeedA = MaskSource.nextMask()
                        val passwordSeedB = MaskSource.nextMask()
                        PairDecoder.decodePair(
                            "",
                            (((2844).inv() and passwordSeedA) or (passwordSeedA.inv() and 0xb1c)).toShort(),
                            (((8843).inv() and passwordSeedB) or (passwordSeedB.inv() and 0x228b)).toShort()
                        ).toCharArray()
                    }
                    val pr = CipherHelper2.deriveFromPassword(password, salt)

                    val transformationSeed = PcgRandom.seedInt()
                    // This transformation must name the same algorithm, mode and padding as the
                    // encrypt branch for decryption to work.
                    val c = Cipher.getInstance(
                        PairDecoder.decodeWithKey(
                            "",
                            ((transformationSeed or 0xffffe229.toInt()) and (transformationSeed.inv() or (-7639).inv())).toShort(),
                            (PcgRandom.seedInt() xor 0xffff9f7f.toInt()).toShort()
                        )
                    )
                    c.init(Cipher.DECRYPT_MODE, pr, IvParameterSpec(fromBase64))
                    // Any failure in doFinal, such as from a key that does not match, is caught
                    // below and becomes a logged null.
                    String(c.doFinal(cipherText), StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    // The tag is decoded locally with a per-position shift of tagKey + index +
                    // tagOffset, then logged with a runtime-built message and the exception.
                    val tagSeed = PcgRandom.seedInt()
                    val tagKey = ((tagSeed or 0xffffa50d.toInt()) and (tagSeed.inv() or (-23283).inv())).toShort()
                    val tagOffset = (PcgRandom.seedInt() xor 0xffffa382.toInt()).toShort()
                    val tag = decodeChars("") { value, index -> tagKey + index + value + tagOffset }
                    val messageSeed = MersenneRandom.nextInt()
                    Log2.e.printSend(
                        tag,
                        NameDecoder.decodeText(
                            "",
                            ((messageSeed or 0xffff914e.toInt()) and (messageSeed.inv() or (-28338).inv())).toShort()
                        ),
                        e
                    )
                    null
                }
            }
            else -> null
        }
    }
    /**
     * The fixed code routes through dispatch225 with the text and key as args.
     */
    override fun encrypt(text: String?, key: SecretKey?): String? = dispatch225(338924, text, key)
    /**
     * Same routing as encrypt but with a different fixed code, so a different remainder selects
     * the branch.
     */
    override fun decrypt(text: String?, key: SecretKey?): String? = dispatch225(268026, text, key)
    /**
     * Passes any code and arguments straight through to dispatch225, unchecked.
     */
    override fun dispatch(code: Int, vararg args: Any?): Any? = dispatch225(code, *args)

}
