/*
 * Builds symmetric SecretKey objects in three ways: from a password through a PBE key factory,
 * from a caller's string of 16, 24 or 32 characters, and from a digest of the package's first
 * signing certificate. It also wraps any StringCipher so that null or blank input passes through
 * unchanged. Algorithm names, class and method names and log text are computed at run time, either
 * by code-point loops or by decoder helpers keyed with values from the seed objects. The builders
 * that can fail share one pattern: a step's exception becomes the value of a run block, is logged
 * through Log2.e.printSend, and null is returned, while success returns from the function
 * directly.
 */
package app.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

internal object CipherHelper2 {
    @JvmField
    val text: String = run {
        val shift = (SeedGenerator.getCachedInt() xor 0x144d).toShort()
        val offset = (SeedGenerator.getCachedInt() xor 0x3b80).toShort()
        // The array is sized by UTF-16 length, which bounds the code-point count, so String(codes,
        // 0, index) keeps only the filled slots.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            codes[index] = codec.fromCode(codec.toCode(code) - (shift + index) + offset)
            index++
        }
        String(codes, 0, index)
    }

    /**
     * cs is the password, bs the salt, i the iteration count and i1 the key length in bits, in
     * PBEKeySpec order. With the defaults, 1000 iterations produce 128 bits, which is 16 raw key
     * bytes.
     */
    fun deriveFromPassword(
        cs: CharArray,
        bs: ByteArray,
        i: Int = 1000,
        i1: Int = 128,
    ): SecretKey? {
        val algorithm = StringDecoderJ.decodeWithKeyA(
            "",
            (SeedGenerator.getCachedInt() xor 0x5cf5).toShort(),
            (SeedGenerator.getCachedInt() xor 0x217a).toShort(),
        )

        // Inside this run block, return@run hands a caught exception out as the block's value,
        // while the plain return below leaves deriveFromPassword itself. As a result, only
        // failures reach the logging code.
        val error: Exception = run {
            val raw = try {
                SecretKeyFactory.getInstance(algorithm)
                    .generateSecret(PBEKeySpec(cs, bs, i, i1))
                    .encoded
            } catch (e: Exception) {
                // Covers an unknown algorithm name as well as rejected password, salt or size
                // parameters.
                return@run e
            }

            val keyAlgorithm = StringDecoderM.decodeStringB(
                "",
                (SeedProviderH.getIntValue() xor 0xf65f).toShort(),
            )
            try {
                // SecretKeySpec throws IllegalArgumentException on empty key bytes or a null
                // algorithm. The try/catch expression then yields that exception as the block's
                // value.
                return SecretKeySpec(raw, keyAlgorithm)
            } catch (e: Exception) {
                e
            }
        }

        val tag = StringDecoderU.transformString(
            "",
            (RandomGenerator.getSeedInt() xor 0x43d9).toShort(),
        )
        val message = run {
            val shift = (SeedGenerator.getCachedInt() xor 0x46eb).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Each code point gains twice shift plus its index, so the added amount grows by
                // one per character.
                codes[index] = codec.fromCode(shift + shift + index + codec.toCode(code))
                index++
            }
            String(codes, 0, index)
        }
        Log2.e.printSend(tag, message, error)
        // Reached only after a failure. Callers must handle the null key.
        return null
    }

    /**
     * The key is rebuilt on every call, and it is evaluated as an argument before encryptText
     * checks s, so the reflection and digest work runs even for null or blank input.
     */
    @kotlin.Deprecated("GET_SIGNATURES 기반 SecretKey 를 사용하지 마세요.")
    fun encodeWithSignatureKey(
        context: Context,
        s: String?,
    ): String? = encryptText(
        AesStringCipher,
        s,
        getSignatureKey(context),
    )

    @JvmOverloads
    @Throws(Exception::class)
    fun generateKey(
        s: String,
        i: Int = 16,
        bsm: ApiFormatter? = null,
    ): SecretKey {
        // The size is checked before any formatting. The message lambda runs only on failure and
        // appends the rejected i.
        require(i == 16 || i == 24 || i == 32) {
            val shift = (SecureSeed.randomInt() xor 0x80af).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                codes[index] = codec.fromCode(codec.toCode(code) - (shift + index))
                index++
            }
            String(codes, 0, index) + i
        }

        // When bsm is given, its formatLabel output replaces s entirely, and only that output is
        // length-checked.
        val text =
            if (bsm != null) {
                bsm.formatLabel(
                    s,
                    i,
                )
            } else {
                s
            }

        // For example, i = 24 with a 20-character text fails. The message carries the text, its
        // length 20 and the expected 24.
        require(text.length == i) {
            StringDecoderF.decodeString(
                "",
                (MaskSeed.getIntValue() xor 0xf7af).toShort(),
                (MaskSeed.getIntValue() xor 0xeb52).toShort(),
            ) +

                text +

                StringDecoderR.decodeTextAlt(
                    "",
                    (SeedProviderH.getIntValue() xor 0xdbb1).toShort(),
                ) +

                text.length +

                StringDecoderH.decodeStringWithKey(
                    "",
                    (MersenneRandom.nextInt() xor 0x45bb).toShort(),
                ) +

                i
        }

        val algorithm = StringDecoderU.transformString(
            "",
            (ShiftSeed.getIntValue() xor 0xf108).toShort(),
        )
        // init takes bits, so i * 8 turns 32 bytes into 256. It throws if the provider rejects the
        // size; the generator itself is not kept.
        KeyGenerator.getInstance(algorithm).init(i * 8)

        // The key bytes are the UTF-8 encoding, so the key has exactly i bytes only when every
        // character encodes to one byte. For example, 16 ASCII characters give a 128-bit key.
        return SecretKeySpec(
            text.toByteArray(StandardCharsets.UTF_8),
            algorithm,
        )
    }

    // --- 암/복호화 헬퍼 (null-safe) ---

    fun encryptText(
        sm: StringCipher,
        s: String?,
        key: SecretKey?,
    ): String? = if (s.isNullOrBlank()) {
        // Null stays null, and strings such as "" or "  " are returned as they are. The cipher is
        // never called for them.
        s
    } else {
        sm.encrypt(
            s,
            key,
        )
    }

    fun decryptText(
        sm: StringCipher,
        s: String?,
        key: SecretKey?,
    ): String? = if (s.isNullOrBlank()) {
        // Same pass-through as encryptText, so blank ciphertext comes back unchanged.
        s
    } else {
        sm.decrypt(
            s,
            key,
        )
    }

    /** 패키지의 첫 번째 서명을 다이제스트하여 키를 만든다. 실패하면 로그를 남기고 null 을 돌려준다. */
    @kotlin.Deprecated("GET_SIGNATURES 기반 SecretKey 를 사용하지 마세요.")
    fun getSignatureKey(context: Context): SecretKey? {
        // Each reflective step below catches its own failure and leaves the out block with that
        // exception. Success leaves the whole function through the direct return of the
        // SecretKeySpec.
        val error: Exception = run out@{
            val contextClassName = run {
                val shift = (RandomGenerator.getSeedInt() xor 0x5f58).toShort()
                val offset = (RandomGenerator.getSeedInt() xor 0x6003).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.fromCode(codec.toCode(code) - (shift + index) - offset)
                    index++
                }
                String(codes, 0, index)
            }
            // The class is loaded by its computed name. A missing class ends the chain here.
            val contextClass = try {
                Class.forName(contextClassName)
            } catch (e: Exception) {
                return@out e
            }

            val managerGetterName = run {
                val mask = (SeedGenerator.getCachedInt() xor 0x4d99).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.fromCode((mask.toInt() xor index) + codec.toCode(code))
                    index++
                }
                String(codes, 0, index)
            }
            val packageManager = try {
                // A public no-argument method is looked up by name on the loaded class and invoked
                // on the given context.
                val method = contextClass.getMethod(managerGetterName)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    // Unwrapping makes the logged exception the one thrown inside the invoked
                    // method, not the reflection wrapper.
                    throw e.cause!!
                }
                // A result of another type throws ClassCastException, which the outer catch turns
                // into the logged error.
                result as PackageManager
            } catch (e: Exception) {
                return@out e
            }

            val nameOwnerClassName = StringDecoderH.decodeStringWithKey(
                "",
                (SecureSeed.randomInt() xor 0x9568).toShort(),
            )
            val nameOwnerClass = try {
                Class.forName(nameOwnerClassName)
            } catch (e: Exception) {
                return@out e
            }

            val nameGetterName = TextDecoder.decode(
                "",
                (MersenneRandom.nextInt() xor 0x4147).toShort(),
            )
            // This second no-argument method, from another loaded class, is also invoked on
            // context, and its result is used as the package name.
            val packageName = try {
                val method = nameOwnerClass.getMethod(nameGetterName)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result as String
            } catch (e: Exception) {
                return@out e
            }

            val managerClassName = run {
                val shift = (ShiftSeed.getIntValue() xor 0xbb9a).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.fromCode(shift + index + codec.toCode(code))
                    index++
                }
                String(codes, 0, index)
            }
            val managerClass = try {
                Class.forName(managerClassName)
            } catch (e: Exception) {
                return@out e
            }

            val nameClassName = run {
                val shift = (ShiftSeed.getIntValue() xor 0x99c0).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.fromCode(shift + shift + shift + index + codec.toCode(code))
                    index++
                }
                String(codes, 0, index)
            }
            // The parameter types must line up with arguments below: the loaded class pairs with
            // packageName and the primitive int pairs with 64.
            val parameterTypes = try {
                arrayOf(Class.forName(nameClassName), Int::class.javaPrimitiveType)
            } catch (e: Exception) {
                return@out e
            }
            val arguments = arrayOf<Any?>(packageName, 64)

            val infoGetterName = run {
                val shift = (MersenneRandom.nextInt() xor 0x6642).toShort()
                val offset = (MersenneRandom.nextInt() xor 0x5613).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.fromCode(codec.toCode(code) - (shift + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            val signatures = try {
                // The spread operators pass both arrays as varargs, so the lookup and the call use
                // the same two-slot signature.
                val method = managerClass.getMethod(infoGetterName, *parameterTypes)
                val result = try {
                    method.isAccessible = true
                    method.invoke(packageManager, *arguments)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                (result as PackageInfo).signatures
            } catch (e: Exception) {
                return@out e
            }

            val digestAlgorithm = StringDecoderJ.decodeWithKeyB(
                "",
                (SeedProviderH.getIntValue() xor 0x65de).toShort(),
                (SeedProviderH.getIntValue() xor 0x245f).toShort(),
            )
            // The digest output becomes the key bytes, so the key length equals the digest length.
            val hashedBytes = try {
                val messageDigest = MessageDigest.getInstance(digestAlgorithm)
                // A null signatures array, an empty array or a null first entry throws
                // NullPointerException, which sends that case down the same log-and-null path as
                // the other failures.
                signatures?.getOrNull(0)?.toByteArray()?.let { messageDigest.update(it) }
                    ?: throw NullPointerException()
                messageDigest.digest()
            } catch (e: Exception) {
                return@out e
            }

            val keyAlgorithm = run {
                val base = (SecureSeed.randomInt() xor 0xccb2).toShort()
                val step = (SecureSeed.randomInt() xor 0xb92f).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val codec = CharCodec.of(code)
                    // The table is cycled with a modulo. With four entries, index 5 uses entry 1.
                    // The amount subtracted is that entry xor (index * step + base).
                    val key = KeyTable.values[index % KeyTable.values.size]
                    codes[index] = codec.fromCode(codec.toCode(code) - (key.toInt() xor (index * step + base)))
                    index++
                }
                String(codes, 0, index)
            }
            try {
                // Success returns from getSignatureKey directly and skips the logging below.
                return SecretKeySpec(hashedBytes, keyAlgorithm)
            } catch (e: Exception) {
                e
            }
        }

        val tag = run {
            val base = (MersenneRandom.nextInt() xor 0x14d9).toShort()
            val step = (MersenneRandom.nextInt() xor 0x4feb).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val codec = CharCodec.of(code)
                // Unlike the keyAlgorithm loop, this mask is added to each code point, with base
                // counted twice.
                val mask = KeyTable.values[index % KeyTable.values.size].toInt() xor (base + base + index * step)
                codes[index] = codec.fromCode(mask + codec.toCode(code))
                index++
            }
            String(codes, 0, index)
        }
        Log2.e.printSend(
            tag,
            StringDecoderM.decodeStringA("", (SecureSeed.randomInt() xor 0xb9c3).toShort()),
            error,
        )
        // Any failure in the chain ends here after logging. The wrappers then pass the null key on
        // to AesStringCipher.
        return null
    }

    /**
     * Decryption only matches encryption when both derive the same key, which depends on the
     * package's first signing certificate. As with encoding, the key is built before the blank
     * check.
     */
    @kotlin.Deprecated("GET_SIGNATURES 기반 SecretKey 를 사용하지 마세요.")
    fun decodeWithSignatureKey(
        context: Context,
        s: String?,
    ): String? = decryptText(
        AesStringCipher,
        s,
        getSignatureKey(context),
    )
}
