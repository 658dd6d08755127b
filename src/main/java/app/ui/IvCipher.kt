/*
 * Encrypts strings with a Cipher whose transformation name is rebuilt at runtime, using a fixed IV
 * taken from the constructor string. encrypt runs doFinal on the input's UTF-8 bytes. It then
 * turns the ciphertext into a String through a static method found by reflection. The two private
 * extensions rebuild that method's class and method names from ShortTable and ShiftStrategy.
 */
package app.ui

import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * 지정된 IV(Initialization Vector)를 사용하는 문자열 암호화 구현체
 *
 * @param ivStr UTF-8 문자열로 처리되어 IvParameterSpec으로 변환됨
 */
class IvCipher(ivStr: String) : StringCipher {

    /**
     * The transformation is decoded once per instance, from two keys derived from CipherKeySource.
     */
    private val cipher: Cipher = Cipher.getInstance(
        StringDecoder.decode(
            "",
            (CipherKeySource.key() xor 0x6f75).toShort(),
            (CipherKeySource.key() xor 0x538b).toShort()
        )
    )

    /**
     * The cipher sees the IV's UTF-8 byte length, not its character count.
     */
    private val ivSpec = IvParameterSpec(
        ivStr.toByteArray(StandardCharsets.UTF_8)
    )

    /**
     * 입력 문자열을 암호화합니다.
     *
     * @param s 암호화할 평문 문자열
     * @param key 암호화 키 (SecretKey)
     * @return 암호문 문자열, 입력이 null 이거나 공백이면 입력을 그대로 반환
     */
    override fun encrypt(s: String?, key: SecretKey?): String? {
        // Null and blank input come back unchanged, so "  " returns "  " without touching the
        // cipher.
        return if (s.isNullOrBlank()) s
        else {
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)

            val plainBytes = s.toByteArray(StandardCharsets.UTF_8)
            val encrypted = cipher.doFinal(plainBytes)

            // Calls a static method taking a byte array and an int with the ciphertext and 0. A
            // lookup failure propagates directly. An InvocationTargetException is unwrapped so the
            // method's own exception surfaces.
            Class.forName(javaClass.decodeClassName()).getDeclaredMethod(
                    javaClass.decodeMethodName(),
                    *arrayOf<java.lang.Class<*>>(ByteArray::class.java, Integer.TYPE)
                ).runCatching { setAccessible(true); this }
                .mapCatching { it.invoke(null, *arrayOf<kotlin.Any>(encrypted, 0)) as String? }
                .getOrElse {
                    (it as? java.lang.reflect.InvocationTargetException)
                        ?.let { ex -> throw ex.cause!! }
                        ?: throw it
                }
        }
    }

    /**
     * 암호문 변환에 사용할 클래스명 복원
     */
    private fun Class<out IvCipher>.decodeClassName(): String {
        val encodedClassName = ""
        val baseKey = (ClassKeySource.key() xor -0xae3).toShort()
        val stepKey = (ClassKeySource.key() xor -0x5da2).toShort()

        val charArray = IntArray(encodedClassName.length)
        var idx = 0
        val iter = StringCursor(encodedClassName)
        while (iter.hasNext()) {
            val c = iter.nextChar()
            val shift = ShiftStrategy.forCode(c)
            val charIntVal: Int = shift.measure(c)
            val secretKey = ShortTable.values[idx % ShortTable.values.size]

            // Each restored code is measure(c) plus table[idx mod size] xor (2·baseKey +
            // idx·stepKey). For idx 3 the key term is table[3 mod size] xor (2·baseKey +
            // 3·stepKey).
            charArray[idx] = shift.restore((secretKey.toInt() xor (baseKey + baseKey + idx * stepKey)) + charIntVal)
            idx++
        }
        return String(charArray, 0, idx)
    }

    /**
     * 암호문 변환에 사용할 메서드명 복원
     */
    private fun Class<out IvCipher>.decodeMethodName(): String {
        val encodedMethodName = ""
        val methodKey = (MethodKeySource.key() xor 0x5637).toShort()

        val len = encodedMethodName.length
        val chars = IntArray(len)
        var idx = 0
        val iter = StringCursor(encodedMethodName)
        while (iter.hasNext()) {
            val c = iter.nextChar()
            val shift = ShiftStrategy.forCode(c)
            val charIntVal = shift.measure(c)
            // Here the key is subtracted and is just methodKey xor idx, without the table.
            chars[idx] = shift.restore(charIntVal - (methodKey.toInt() xor idx))
            idx++
        }
        return String(chars, 0, idx)
    }


    override fun decrypt(s: String?, key: SecretKey?): String? {
        return null
    }

}
