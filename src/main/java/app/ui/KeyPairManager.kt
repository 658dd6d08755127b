/*
 * Obtains RSA key pairs from a key store, exports public keys as text, encrypts with a public key
 * given as text and decrypts with a stored private key. Class names, method names, default
 * arguments and log text are built at run time by decode or the decoder objects from seed values,
 * and most key store calls are made by reflection through callMethod. getKeyPair checks
 * keyPairCache under a lock, then either assembles the stored pair or generates one with
 * defaultRsaKeyGenParameterSpec and caches it. getPrivateKey and getPublicKey repeat the store
 * lookup without the lock or the cache. Most failures are logged through Log2 and turned into null
 * or an empty string, while decrypt and generateKeyPair let exceptions reach the caller.
 */
package app.ui

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.crypto.utils.KeyPairGenerateAlgorithm
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.cert.Certificate
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A single shared instance. Its monitor is the lock that getKeyPair holds, so every getKeyPair
 * call on any thread, including the ones started by preloadKeyPair, runs one at a time.
 */
object KeyPairManager {

    /**
     * Computed once when the object is initialized. The key is the seed-derived value cut to 16
     * bits by toKey, and each character is shifted by three times that key plus its position.
     */
    @JvmField
    val tag: String = run {
        val key = (ShiftSeed.getSeed() xor 0xbac7).toKey()
        decode("") { code, index -> 3 * key + index + code }
    }

    /**
     * A plain map with no locking of its own, so it should only be read or written while holding
     * the object's lock, as getKeyPair does. Entries are keyed by alias followed by provider. Only
     * getKeyPair and preloadKeyPair fill it, and nothing removes entries.
     */
    @JvmField
    val keyPairCache: MutableMap<String, KeyPair> = mutableMapOf()

    // 기본 RSA 키 생성 설정
    val defaultRsaKeyGenParameterSpec: KeyGenParameterSpec = run {
        // The first argument is the key alias taken from the decoder table, and the purposes are
        // combined with a bitwise or so that one key can both encrypt and decrypt.
        val builder = KeyGenParameterSpec.Builder(
            StringDecoderTable.decodeWithOffset("", (MaskSeed.getSeed() xor 0x3c05).toShort(), (MaskSeed.getSeed() xor 0x1ee4).toShort()),
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        val firstKey = (MaskSeed.getSeed() xor 0x0c78).toKey()
        val firstStep = (MaskSeed.getSeed() xor 0x17b8).toKey()
        // Both strings go into one array, because the reflected method takes a single String[]
        // parameter.
        val firstValues = arrayOf(
            decode("") { code, index -> ((index * firstStep) xor firstKey) + code },
            StringDecoderTable.decodeWithStride("", (MaskSeed.getSeed() xor 0x05d3).toShort(), (MaskSeed.getSeed() xor 0x57f3).toShort())
        )
        val builderKey = (SaltSeed.getSeed() xor 0x54f7).toKey()
        val builderStep = (SaltSeed.getSeed() xor 0x1088).toKey()
        // The builder class is resolved by name at run time, and its public method with a String[]
        // parameter is then looked up on it.
        val builderClass = Class.forName(decode("") { code, index ->
            (tableAt(index) xor (builderKey + builderKey + index * builderStep)) + code
        })
        val firstMethodKey = (SeedProvider.getSeed() xor 0xe0d8).toKey()
        val firstMethod = builderClass.getMethod(
            decode("") { code, index -> code - (index xor firstMethodKey) },
            Array<String>::class.java
        )
        // firstValues is passed as one element of callMethod's vararg, so the whole array arrives
        // as the single String[] argument rather than being spread into separate arguments.
        val firstBuilder = callMethod(firstMethod, builder, firstValues) as KeyGenParameterSpec.Builder

        val secondValues = arrayOf(
            TwinKeyDecoder.decode("", (SeedProvider.getSeed() xor 0xf2b4).toShort(), (SeedProvider.getSeed() xor 0xe6c4).toShort())
        )
        val secondClass = Class.forName(ShortKeyDecoder.decode("", (ShiftSeed.getSeed() xor 0x67b9.inv()).toShort()))
        val secondMethod = secondClass.getMethod(
            StrideDecoder.decode("", (SeedProvider.getSeed() xor 0xaa30).toShort(), (SeedProvider.getSeed() xor 0xbde7).toShort()),
            Array<String>::class.java
        )
        // The call is chained on the builder returned by the previous step, so the settings from
        // both calls end up in the same builder.
        val secondBuilder = callMethod(secondMethod, firstBuilder, secondValues) as KeyGenParameterSpec.Builder

        val buildClass = Class.forName(TextDecoder.decode("", (ShiftSeed.getSeed() xor 0xad8d).toShort()))
        val buildMethod = buildClass.getMethod(ShortKeyDecoder.decodeVariant("", (SaltSeed.getSeed() xor 0x07ee).toShort()))
        // The parameterless build method is invoked on the chained builder, and its result becomes
        // the property value.
        callMethod(buildMethod, secondBuilder) as KeyGenParameterSpec
    }

    /**
     * KeyStore에서 기존 키 페어를 가져오거나 새로 생성
     * @param alias 키 알리아스
     * @param provider 키스토어 제공자
     * @return KeyPair 객체 또는 null
     */
    fun getKeyPair(
        alias: String = TableDecoder.decode("", (MaskSeed.getSeed() xor 0x455f).toShort(), (MaskSeed.getSeed() xor 0x29d9).toShort()),
        provider: String = run {
            // This default is recomputed on every call that omits the provider.
            val key = (OffsetSeed.getSeed() xor 0x4d67).toKey()
            decode("") { code, index -> code - (key xor index) }
        }
    ): KeyPair? {
        val prefixKey = (SaltSeed.getSeed() xor 0x2b25).toKey()
        // Computed before taking the lock and used only to build the failure log message.
        val failurePrefix = decode("") { code, index -> 2 * prefixKey + index + code }

        // The whole lookup-or-generate sequence runs under the lock. Two concurrent callers for
        // the same alias therefore cannot both find it missing and both generate a key.
        return synchronized(this) {
            // The cache key is the plain concatenation of alias and provider, for example "a" and
            // "b" give "ab".
            val cacheKey = alias + provider

            // 캐시에서 먼저 확인
            keyPairCache[cacheKey]?.let { cachedKey ->
                return cachedKey
            }

            try {
                val storeClassKey = (PivotSeed.getSeed() xor 0x321f).toKey()
                val storeClass = Class.forName(decode("") { code, index -> (index xor storeClassKey) + code })
                val providerTypeKey = (MaskSeed.getSeed() xor 0x7565).toKey()
                val providerType = Class.forName(decode("") { code, index ->
                    (tableAt(index) xor (2 * providerTypeKey + index)) + code
                })
                val factoryKey = (SaltSeed.getSeed() xor 0x118d).toKey()
                val factoryMethod = storeClass.getDeclaredMethod(
                    decode("") { code, index -> code - (2 * factoryKey + index) },
                    providerType
                )
                // The static factory method is invoked with a null receiver and the provider name,
                // and the result is cast to KeyStore.
                val keyStore = callMethod(factoryMethod, null, provider) as KeyStore?

                val loadClassKey = (BiasSeed.getSeed() xor 0xa995).toKey()
                val loadClass = Class.forName(decode("") { code, index -> loadClassKey + index + code })
                val loadParamType = Class.forName(TableDecoder.decodeVariant("", (SeedProvider.getSeed() xor 0x382d.inv()).toShort()))
                val loadMethod = loadClass.getMethod(
                    StringDecoderTable.decodeWithOffset("", (BiasSeed.getSeed() xor 0x0524.inv()).toShort(), (BiasSeed.getSeed() xor 0x5205.inv()).toShort()),
                    loadParamType
                )
                // The single null is passed through the vararg as one null argument to the
                // reflected method.
                callMethod(loadMethod, keyStore, null)

                val queryKey = (BiasSeed.getSeed() xor 0x992d).toKey()
                val queryStep = (BiasSeed.getSeed() xor 0xcb9e).toKey()
                val queryClass = Class.forName(decode("") { code, index -> ((index * queryStep) xor queryKey) + code })
                val queryParamKey = (BiasSeed.getSeed() xor 0xc9f8).toKey()
                val queryParamStep = (BiasSeed.getSeed() xor 0x8b91).toKey()
                val queryParamType = Class.forName(decode("") { code, index ->
                    code - (tableAt(index) xor (index * queryParamStep + queryParamKey))
                })
                val queryMethod = queryClass.getMethod(
                    TableDecoder.decode("", (MaskSeed.getSeed() xor 0x4222).toShort(), (MaskSeed.getSeed() xor 0x1c24).toShort()),
                    queryParamType
                )

                // 조회 결과가 참이면 저장된 키 페어를 사용
                if (callMethod(queryMethod, keyStore, alias) as Boolean) {
                    val entryClassKey = (OffsetSeed.getSeed() xor 0x1a94).toKey()
                    val entryClassTail = (OffsetSeed.getSeed() xor 0x4289).toKey()
                    val entryClass = Class.forName(decode("") { code, index -> entryClassKey + index + code + entryClassTail })
                    val aliasTypeKey = (TweakSeed.getSeed() xor 0xc617).toKey()
                    val aliasType = Class.forName(decode("") { code, index ->
                        code - (tableAt(index) xor (aliasTypeKey + index))
                    })
                    val protectionKey = (MaskSeed.getSeed() xor 0x1f72).toKey()
                    val protectionTail = (MaskSeed.getSeed() xor 0x4d55).toKey()
                    val protectionType = Class.forName(decode("") { code, index -> protectionKey + index + code - protectionTail })
                    val entryMethodKey = (SaltSeed.getSeed() xor 0x203b).toKey()
                    val entryMethod = entryClass.getMethod(
                        decode("") { code, index -> code - (entryMethodKey + index) },
                        aliasType, protectionType
                    )
                    // The entry is requested with the alias and a null protection argument. If the
                    // result is not a PrivateKeyEntry, the cast throws and the catch below returns
                    // null.
                    val entry = callMethod(entryMethod, keyStore, alias, null) as KeyStore.PrivateKeyEntry

                    val privateKeyClass = Class.forName(LiteralDecoder.decode("", (ShiftSeed.getSeed() xor 0x5616.inv()).toShort()))
                    val privateKeyMethodKey = (MaskSeed.getSeed() xor 0x3b4f).toKey()
                    val privateKeyMethodStep = (MaskSeed.getSeed() xor 0x7a51).toKey()
                    val privateKeyMethod = privateKeyClass.getMethod(decode("") { code, index ->
                        code - (privateKeyMethodKey xor (index * privateKeyMethodStep))
                    })
                    val privateKey = callMethod(privateKeyMethod, entry) as PrivateKey?

                    val certificateClass = Class.forName(
                        PairDecoder.decode("", (BiasSeed.getSeed() xor 0x165b.inv()).toShort(), (BiasSeed.getSeed() xor 0xb084).toShort())
                    )
                    val certificateParamType = Class.forName(MaskDecoder.decode("", (SaltSeed.getSeed() xor 0x7d9d).toShort()))
                    val certificateMethodKey = (SaltSeed.getSeed() xor 0x296c).toKey()
                    val certificateMethod = certificateClass.getMethod(decode("") { code, index ->
                        (tableAt(index) xor (2 * certificateMethodKey + index)) + code
                    }, certificateParamType)
                    val certificate = callMethod(certificateMethod, keyStore, alias) as Certificate?

                    val publicKeyClass = Class.forName(OffsetDecoder.decodeVariant("", (SeedProvider.getSeed() xor 0xecbd).toShort()))
                    val publicKeyMethod = publicKeyClass.getMethod(MaskDecoder.decodeVariant("", (SeedProvider.getSeed() xor 0xce56).toShort()))
                    // The public key is taken from the stored certificate, while the private key
                    // comes from the entry. Either one may be null, and KeyPair accepts that.
                    val publicKey = callMethod(publicKeyMethod, certificate) as PublicKey?

                    val keyPair = KeyPair(publicKey, privateKey)
                    // Only a pair that was fetched successfully is cached. A failure caches
                    // nothing, so the next call tries the store again.
                    keyPairCache[cacheKey] = keyPair
                    return keyPair
                }

                // 조회 결과가 거짓이면 새로 생성
                val keyPairBuilder = KeyPairBuilder()
                // A new RSA pair is generated for the same provider with the shared default spec.
                // The resulting pair is cached and becomes the value of the try block.
                keyPairBuilder.algorithm = KeyPairGenerateAlgorithm.RSA
                keyPairBuilder.provider = provider
                keyPairBuilder.parameterSpec = defaultRsaKeyGenParameterSpec

                val newKeyPair = keyPairBuilder.build()
                keyPairCache[cacheKey] = newKeyPair
                newKeyPair
            } catch (e: Exception) {
                // Any Exception from the steps above, including those that callMethod unwraps from
                // reflected calls, ends here. The failure is logged with the alias and provider,
                // and the method returns null.
                val tagKey = (SaltSeed.getSeed() xor 0x3a09).toKey()
                Log2.e.printSend(
                    decode("") { code, index -> 3 * tagKey + index + code },
                    failurePrefix + alias +
                        StringDecoderTable.decodeWithOffset("", (TweakSeed.getSeed() xor 0xbe5e).toShort(), (TweakSeed.getSeed() xor 0xfb54).toShort()) +
                        provider,
                    e
                )
                null
            }
        }
    }

    /**
     * 사용자 정의 설정으로 키 페어 생성
     * @param onBuild KeyPairBuilder를 설정하는 람다
     * @return KeyPair 객체
     */
    fun generateKeyPair(onBuild: KeyPairBuilder.() -> Unit): KeyPair {
        // The caller's lambda configures a fresh builder. The result is neither cached nor guarded
        // by the lock, and exceptions from build reach the caller.
        val keyPairBuilder = KeyPairBuilder().apply(onBuild)
        return keyPairBuilder.build()
    }

    // 백그라운드에서 키 페어를 미리 준비
    fun preloadKeyPair(alias: String, provider: String) {
        // A new scope is created for each call and nothing keeps it, so the job cannot be
        // cancelled and its result is dropped. The only lasting effect is the cache entry that
        // getKeyPair leaves on success.
        CoroutineScope(Dispatchers.Default).launch {
            getKeyPair(alias, provider)
        }
    }

    /**
     * 공개키를 문자열로 인코딩하여 반환
     * @param alias 키 알리아스
     * @return 인코딩된 공개키 문자열
     */
    fun exportPublicKey(
        alias: String = StringDecoderTable.decodeWithStride("", (SaltSeed.getSeed() xor 0x6385).toShort(), (SaltSeed.getSeed() xor 0x239d).toShort())
    ): String {
        // This lookup goes through getPublicKey with its default provider and bypasses
        // keyPairCache.
        val publicKey = getPublicKey(alias)
        return try {
            // A null key makes the !! throw inside the try, so a missing alias ends in the catch
            // and produces an empty string.
            val encoded = publicKey!!.encoded
            val encoderClass = Class.forName(
                TwinKeyDecoder.decode("", (SaltSeed.getSeed() xor 0x2a05).toShort(), (SaltSeed.getSeed() xor 0x56d7).toShort())
            )
            val encodeMethod = encoderClass.getDeclaredMethod(
                ShortKeyDecoder.decode("", (TweakSeed.getSeed() xor 0x7b8f.inv()).toShort()),
                ByteArray::class.java, Int::class.javaPrimitiveType
            )
            // A static method is called with the key bytes and the flag 2, and the returned String
            // is the exported key.
            callMethod(encodeMethod, null, encoded, 2) as String
        } catch (e: Exception) {
            val tagKey = (SeedProvider.getSeed() xor 0xad1e).toKey()
            Log2.e.printSend(
                decode("") { code, index -> code - (tagKey + index) },
                ShortKeyDecoder.decodeVariant("", (SaltSeed.getSeed() xor 0x35d8).toShort()),
                e
            )
            ""
        }
    }

    /**
     * Uses the alias that the default argument of exportPublicKey computes.
     */
    fun exportDefaultPublicKey(): String = exportPublicKey()

    /**
     * 데이터 암호화
     * @param encodedPublicKey 인코딩된 공개키 문자열
     * @param transformation 암호화 변환
     * @return 암호화된 문자열
     */
    fun encrypt(
        str: String?,
        encodedPublicKey: String,
        transformation: String = run {
            val key = (SeedProvider.getSeed() xor 0xc7d9).toKey()
            val step = (SeedProvider.getSeed() xor 0x39f6.inv()).toKey()
            decode("") { code, index -> (key xor (index * step)) + code }
        }
    ): String? {
        // A null or blank input is returned unchanged, so null stays null and "  " stays "  ". A
        // failure further down returns "" instead.
        if (str.isNullOrBlank()) return str

        return try {
            // loadPublicKey can return null. Cipher.init with a null key then fails, and the catch
            // below turns that into "".
            val publicKey = loadPublicKey(encodedPublicKey)
            val cipher = Cipher.getInstance(transformation)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // The text is encrypted as UTF-8 bytes. If doFinal rejects the input for the chosen
            // transformation, the catch returns "".
            val encrypted = cipher.doFinal(str.toByteArray(Charsets.UTF_8))
            val encoderKey = (MaskSeed.getSeed() xor 0x434f).toKey()
            val encoderClass = Class.forName(decode("") { code, index -> code - (2 * encoderKey + index) })
            val encodeMethod = encoderClass.getDeclaredMethod(
                MaskDecoder.decodeVariant("", (PivotSeed.getSeed() xor 0x327b).toShort()),
                ByteArray::class.java, Int::class.javaPrimitiveType
            )
            // The ciphertext is turned into text by a static method called with the flag 2, the
            // same flag used in exportPublicKey.
            callMethod(encodeMethod, null, encrypted, 2) as String?
        } catch (e: Exception) {
            val prefixKey = (ShiftSeed.getSeed() xor 0x6a13.inv()).toKey()
            val prefix = decode("") { code, index -> 3 * prefixKey + index + code }
            // The log message includes the encoded public key that the caller passed in.
            val message = prefix +
                StringDecoderTable.decodeWithOffset("", (MaskSeed.getSeed() xor 0x41ed).toShort(), (MaskSeed.getSeed() xor 0x2812).toShort()) +
                encodedPublicKey
            Log2.e.printSend(
                StrideDecoder.decodeVariant("", (SaltSeed.getSeed() xor 0x2dc9).toShort(), (SaltSeed.getSeed() xor 0x58d7).toShort()),
                message,
                e
            )
            ""
        }
    }

    /**
     * 데이터 복호화
     * @param aliasName 키 알리아스
     * @param transformation 암호화 변환
     * @return 복호화된 문자열
     */
    fun decrypt(
        str: String?,
        aliasName: String = TableDecoder.decodeVariant("", (PivotSeed.getSeed() xor 0x498d).toShort()),
        transformation: String = StringDecoderTable.decodeWithOffset("", (SaltSeed.getSeed() xor 0x68c9).toShort(), (SaltSeed.getSeed() xor 0x131b).toShort())
    ): String {
        // Unlike encrypt, a null or blank input gives "" here. There is no try block, so every
        // later failure propagates to the caller, including a null private key rejected by
        // Cipher.init.
        if (str.isNullOrBlank()) return ""

        val privateKey = getPrivateKey(aliasName)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val decoderClass = Class.forName(ShortKeyDecoder.decodeVariant("", (SaltSeed.getSeed() xor 0x0c0e).toShort()))
        val inputType = Class.forName(LiteralDecoder.decode("", (PivotSeed.getSeed() xor 0x0d98).toShort()))
        val decodeMethod = decoderClass.getDeclaredMethod(
            OffsetDecoder.decode("", (TweakSeed.getSeed() xor 0xfd2a).toShort(), (TweakSeed.getSeed() xor 0xb566).toShort()),
            inputType, Int::class.javaPrimitiveType
        )
        // A static method turns str into bytes, called with the flag 2 to match the encoding used
        // by encrypt. Those bytes then go to doFinal.
        val decrypted = cipher.doFinal(callMethod(decodeMethod, null, str, 2) as ByteArray?)
        // The plaintext bytes are read back as UTF-8, mirroring the encoding step in encrypt.
        return String(decrypted, Charsets.UTF_8)
    }

    /**
     * A thin wrapper that uses the default alias and transformation.
     */
    fun decryptWithDefaults(str: String?): String = decrypt(str)

    /**
     * Keeps the default transformation and supplies only the alias.
     */
    fun decryptWithAlias(str: String?, aliasName: String): String {
        return decrypt(str, aliasName)
    }

    /**
     * 비밀키 로드
     * @param aliasName 키 알리아스
     * @return PrivateKey 객체
     */
    fun getPrivateKey(
        aliasName: String,
        provider: String = run {
            val key = (OffsetSeed.getSeed() xor 0x0c58).toKey()
            decode("") { code, index -> code - (key + index) }
        }
    ): PrivateKey? {
        // Repeats the store lookup done in getKeyPair but without the lock or the cache, so every
        // call reaches the key store. The class name is computed before the try block.
        val storeClassKey = (SaltSeed.getSeed() xor 0x1673).toKey()
        val storeClassStep = (SaltSeed.getSeed() xor 0x0c9f).toKey()
        val storeClassName = decode("") { code, index ->
            (tableAt(index) xor (2 * storeClassKey + index * storeClassStep)) + code
        }
        return try {
            val storeClass = Class.forName(storeClassName)
            val providerType = Class.forName(TextDecoder.decodeVariant("", (BiasSeed.getSeed() xor 0xdd11).toShort()))
            val factoryMethod = storeClass.getDeclaredMethod(
                TwinKeyDecoder.decode("", (MaskSeed.getSeed() xor 0x75c5).toShort(), (MaskSeed.getSeed() xor 0x4b8b).toShort()),
                providerType
            )
            val keyStore = callMethod(factoryMethod, null, provider) as KeyStore?

            val loadClassKey = (SeedProvider.getSeed() xor 0xbd90).toKey()
            val loadClass = Class.forName(decode("") { code, index -> code - ((loadClassKey + index) xor tableAt(index)) })
            val loadParamType = Class.forName(
                StrideDecoder.decode("", (BiasSeed.getSeed() xor 0x3885.inv()).toShort(), (BiasSeed.getSeed() xor 0xe7ef).toShort())
            )
            val loadMethod = loadClass.getMethod(TextDecoder.decode("", (ShiftSeed.getSeed() xor 0xe9e8).toShort()), loadParamType)
            callMethod(loadMethod, keyStore, null)

            val queryClass = Class.forName(ShortKeyDecoder.decodeVariant("", (ShiftSeed.getSeed() xor 0xbdce).toShort()))
            val queryParamKey = (TweakSeed.getSeed() xor 0xf14d).toKey()
            val queryParamType = Class.forName(decode("") { code, index -> 2 * queryParamKey + index + code })
            val queryMethod = queryClass.getMethod(
                OffsetDecoder.decode("", (TweakSeed.getSeed() xor 0xb682).toShort(), (TweakSeed.getSeed() xor 0x86de).toShort()),
                queryParamType
            )
            // A missing alias returns null directly, without logging, while real failures are
            // logged in the catch.
            if (!(callMethod(queryMethod, keyStore, aliasName) as Boolean)) {
                return null
            }

            val keyClass = Class.forName(
                PairDecoder.decode("", (SaltSeed.getSeed() xor 0x7b69).toShort(), (SaltSeed.getSeed() xor 0x4cee).toShort())
            )
            val aliasType = Class.forName(MaskDecoder.decode("", (BiasSeed.getSeed() xor 0xd9b7).toShort()))
            val keyMethodKey = (SaltSeed.getSeed() xor 0x015a).toKey()
            val keyMethod = keyClass.getMethod(decode("") { code, index ->
                (tableAt(index) xor (2 * keyMethodKey + index)) + code
            }, aliasType, CharArray::class.java)
            // The key is requested with the alias and a null password array. A null key or a key
            // that is not a PrivateKey makes the cast throw, and the catch then logs and returns
            // null.
            val key = callMethod(keyMethod, keyStore, aliasName, null) as Key?
            key as PrivateKey
        } catch (e: Exception) {
            // The log message combines a prefix, the alias, a separator and the provider.
            val prefix = MaskDecoder.decodeVariant("", (TweakSeed.getSeed() xor 0xc404).toShort())
            val message = prefix + aliasName +
                TableDecoder.decodeVariant("", (OffsetSeed.getSeed() xor 0x4b14).toShort()) + provider
            val tagKey = (ShiftSeed.getSeed() xor 0xc1af).toKey()
            val tagTail = (ShiftSeed.getSeed() xor 0xe534).toKey()
            Log2.e.printSend(decode("") { code, index -> code - (tagKey + index) + tagTail }, message, e)
            null
        }
    }

    /**
     * 공개키 로드
     * @param aliasName 키 알리아스
     * @return PublicKey 객체
     */
    fun getPublicKey(
        aliasName: String,
        provider: String = TextDecoder.decodeVariant("", (OffsetSeed.getSeed() xor 0x46b4).toShort())
    ): PublicKey? {
        // Follows the same steps as getPrivateKey, but returns the public key taken from the
        // alias's certificate instead of a key entry.
        val storeClassKey = (ShiftSeed.getSeed() xor 0x12a2.inv()).toKey()
        val storeClassStep = (ShiftSeed.getSeed() xor 0x5cea.inv()).toKey()
        val storeClassName = decode("") { code, index ->
            (tableAt(index) xor (2 * storeClassKey + index * storeClassStep)) + code
        }
        return try {
            // KeyStore에서 공개키 가져오기 시도
            val storeClass = Class.forName(storeClassName)
            val providerType = Class.forName(TextDecoder.decodeVariant("", (OffsetSeed.getSeed() xor 0x1d92).toShort()))
            val factoryKey = (PivotSeed.getSeed() xor 0x609a).toKey()
            val factoryTail = (PivotSeed.getSeed() xor 0x0ac5).toKey()
            val factoryMethod = storeClass.getDeclaredMethod(
                decode("") { code, index -> factoryKey + index + code + factoryTail },
                providerType
            )
            val keyStore = callMethod(factoryMethod, null, provider) as KeyStore?

            val loadClassKey = (ShiftSeed.getSeed() xor 0x7327.inv()).toKey()
            val loadClass = Class.forName(decode("") { code, index -> code - (tableAt(index) xor (loadClassKey + index)) })
            val loadParamKey = (BiasSeed.getSeed() xor 0x3b2d.inv()).toKey()
            val loadParamTail = (BiasSeed.getSeed() xor 0x1ace.inv()).toKey()
            val loadParamType = Class.forName(decode("") { code, index -> loadParamKey + index + code - loadParamTail })
            val loadMethod = loadClass.getMethod(TextDecoder.decode("", (MaskSeed.getSeed() xor 0x5c73).toShort()), loadParamType)
            callMethod(loadMethod, keyStore, null)

            val queryClass = Class.forName(ShortKeyDecoder.decodeVariant("", (ShiftSeed.getSeed() xor 0x899d).toShort()))
            val queryParamKey = (OffsetSeed.getSeed() xor 0x6642).toKey()
            val queryParamType = Class.forName(decode("") { code, index -> 2 * queryParamKey + index + code })
            val queryMethodKey = (MaskSeed.getSeed() xor 0x1c82).toKey()
            val queryMethodStep = (MaskSeed.getSeed() xor 0x5967).toKey()
            val queryMethod = queryClass.getMethod(decode("") { code, index ->
                code - (queryMethodKey xor (index * queryMethodStep))
            }, queryParamType)
            // An absent alias yields null without logging, just as in getPrivateKey.
            if (!(callMethod(queryMethod, keyStore, aliasName) as Boolean)) {
                return null
            }

            val certificateClass = Class.forName(
                PairDecoder.decode("", (SeedProvider.getSeed() xor 0x2509.inv()).toShort(), (SeedProvider.getSeed() xor 0xf454).toShort())
            )
            val certificateParamType = Class.forName(MaskDecoder.decode("", (OffsetSeed.getSeed() xor 0x66ee).toShort()))
            val certificateMethod = certificateClass.getMethod(
                LiteralDecoder.decodeVariant("", (SaltSeed.getSeed() xor 0x3a7d).toShort()),
                certificateParamType
            )
            // The certificate stored under the alias supplies the public key that this method
            // returns.
            val certificate = callMethod(certificateMethod, keyStore, aliasName) as Certificate?

            val publicKeyClassKey = (SeedProvider.getSeed() xor 0x774f.inv()).toKey()
            val publicKeyClass = Class.forName(decode("") { code, index -> code - (2 * publicKeyClassKey + index) })
            val publicKeyMethodKey = (TweakSeed.getSeed() xor 0xbffc).toKey()
            val publicKeyMethod = publicKeyClass.getMethod(decode("") { code, index -> publicKeyMethodKey + index + code })
            callMethod(publicKeyMethod, certificate) as PublicKey?
        } catch (e: Exception) {
            // Any Exception in the lookup is logged with the alias and provider, and the method
            // returns null.
            val prefixKey = (SeedProvider.getSeed() xor 0x9f7b).toKey()
            val prefix = decode("") { code, index -> 3 * prefixKey + index + code }
            val middleKey = (PivotSeed.getSeed() xor 0x270c).toKey()
            val middleTail = (PivotSeed.getSeed() xor 0x50b2).toKey()
            val message = prefix + aliasName +
                decode("") { code, index -> code - (middleKey + index) + middleTail } + provider
            val tagKey = (BiasSeed.getSeed() xor 0xee55).toKey()
            val tagStep = (BiasSeed.getSeed() xor 0x9365).toKey()
            Log2.e.printSend(decode("") { code, index -> ((index * tagStep) xor tagKey) + code }, message, e)
            null
        }
    }

    /**
     * 인코딩된 문자열로부터 공개키 생성
     * @param encodedKey 인코딩된 공개키 문자열
     * @return PublicKey 객체
     */
    private fun loadPublicKey(encodedKey: String): PublicKey? {
        // The prefix is computed before the try block so that both catch blocks can use it in
        // their log messages.
        val prefix = OffsetDecoder.decode("", (SaltSeed.getSeed() xor 0x53d3).toShort(), (SaltSeed.getSeed() xor 0x2e76).toShort())
        val decoderClassKey = (OffsetSeed.getSeed() xor 0x33ee).toKey()
        val decoderClassTail = (OffsetSeed.getSeed() xor 0x32f3).toKey()
        val decoderClassName = decode("") { code, index -> code - (decoderClassKey + index) - decoderClassTail }
        return try {
            val decoderClass = Class.forName(decoderClassName)
            val inputTypeKey = (PivotSeed.getSeed() xor 0x3782).toKey()
            val inputType = Class.forName(decode("") { code, index -> (inputTypeKey xor index) + code })
            val decodeMethod = decoderClass.getDeclaredMethod(
                LiteralDecoder.decodeVariant("", (MaskSeed.getSeed() xor 0x1c64).toShort()),
                inputType, Int::class.javaPrimitiveType
            )
            // 디코딩한 바이트로 공개키 생성
            val bytes = callMethod(decodeMethod, null, encodedKey, 2) as ByteArray?
            val keySpec = X509EncodedKeySpec(bytes)
            // The bytes are parsed as an X.509 public key for the RSA algorithm named by
            // KeyPairGenerateAlgorithm.
            val keyFactory = KeyFactory.getInstance(KeyPairGenerateAlgorithm.RSA.algorithmName)
            keyFactory.generatePublic(keySpec)
        } catch (e: NoSuchAlgorithmException) {
            val tagKey = (BiasSeed.getSeed() xor 0x89cd).toKey()
            Log2.e.printSend(decode("") { code, index -> tagKey + index + code }, prefix + encodedKey, e)
            null
        } catch (e: InvalidKeySpecException) {
            val tagKey = (ShiftSeed.getSeed() xor 0xed49).toKey()
            Log2.e.printSend(decode("") { code, index -> code - (2 * tagKey + index) }, prefix + encodedKey, e)
            null
        }
    }

    // 동작 번호로 각 기능을 호출
    fun dispatch(action: Int, vararg params: Any?): Any? = when (action % (0x586c8949 xor SeedProvider.getSeed())) {
        // The action is reduced modulo a seed-derived divisor before matching. A remainder that
        // matches no branch gives null, and this includes every negative remainder, since Kotlin's
        // % keeps the sign of the dividend. Parameters are cast without checks, so a wrong type or
        // too few params throws.
        1 -> decryptWithDefaults(params[0] as String?)
        2 -> decryptWithAlias(params[0] as String?, params[1] as String)
        3 -> decrypt(params[0] as String?, params[1] as String, params[2] as String)
        4 -> encrypt(params[0] as String?, params[1] as String, params[2] as String)
        // The cast to a function type cannot be checked at run time because the type is erased. A
        // lambda with the wrong receiver type only fails when build invokes it.
        5 -> generateKeyPair(params[0] as KeyPairBuilder.() -> Unit)
        7 -> exportDefaultPublicKey()
        8 -> exportPublicKey(params[0] as String)
        9 -> getKeyPair(params[0] as String, params[1] as String)
        10 -> getPrivateKey(params[0] as String, params[1] as String)
        11 -> getPublicKey(params[0] as String, params[1] as String)
        // preloadKeyPair returns nothing, so this branch yields null explicitly.
        12 -> {
            preloadKeyPair(params[0] as String, params[1] as String)
            null
        }
        15 -> loadPublicKey(params[0] as String)
        else -> null
    }

    // 난독화된 문자열을 글자 단위로 복원
    private inline fun decode(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is an upper bound on how many items the
        // reader can yield. index counts the items actually written, and only that prefix becomes
        // the string, so empty input gives an empty string.
        val chars = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val c = reader.nextChar()
            val glyph = Glyph.of(c)
            // Each item is converted to an int, shifted by the transform using its position, and
            // converted back through the same Glyph. The resulting ints are used as code points by
            // the String constructor.
            chars[index] = glyph.fromCode(transform(glyph.toCode(c), index))
            index++
        }
        return String(chars, 0, index)
    }

    /**
     * The index wraps around the table, for example index 10 on an 8-entry table reads entry 2. An
     * empty table would make the % throw ArithmeticException.
     */
    private fun tableAt(index: Int): Int = ShiftTable.values[index % ShiftTable.values.size].toInt()

    /**
     * Keeps the low 16 bits as a signed value. For example 0x1234 stays 4660, 0xbac7 becomes
     * −17721, and 0x12345 becomes 0x2345, which is 9029.
     */
    private fun Int.toKey(): Int = toShort().toInt()

    // 리플렉션 호출 시 대상 메서드가 던진 예외를 그대로 전달
    private fun callMethod(method: Method, receiver: Any?, vararg args: Any?): Any? {
        try {
            // Accessibility is forced so that methods found with getDeclaredMethod can be invoked
            // even when they are not public.
            method.isAccessible = true
            return method.invoke(receiver, *args)
        } catch (e: InvocationTargetException) {
            // The wrapper is unwrapped so that callers' catch blocks see the reflected method's
            // own exception. A cause that is an Error escapes their catch (e: Exception) clauses.
            throw e.cause!!
        }
    }
}
