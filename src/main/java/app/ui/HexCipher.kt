/*
 * Converts strings to uppercase hex ciphertext and back, using a javax.crypto Cipher with the
 * caller's SecretKey. Every public method and helper goes through dispatchOp. dispatchOp selects a
 * branch from op modulo a divisor computed with MersenneRandom at call time, and returns null for
 * unmatched remainders. Cipher transformation names are produced at runtime from seed values.
 */
package app.ui

import java.util.Locale
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.SecretKey

/*
 * 문자열 암호화
 */

object HexCipher : StringCipher {

    private fun dispatchOp(op: Int, vararg a: Any?): Any? = when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
        // 문자열 복호화
        1166 -> {
            val hex = a[0] as String?
            val key = a[1] as SecretKey?
            if (hex.isNullOrBlank()) hex
            else {
                val cipher = Cipher.getInstance(PayloadCodec.decodeStringWithKey("", (SeedProvider3.computeIntHash() xor 0x566b).toShort()))
                cipher.init(Cipher.DECRYPT_MODE, key)
                // Each pair of characters becomes one byte, so the input needs an even length
                // because every step reads hex[i + 1]. For example, "3F" gives 3 * 16 + 15 = 63.
                val bytes = ByteArray(hex.length / 2)
                for (i in hex.indices step 2) {
                    val high = hexDigitValue(hex[i])
                    val low = hexDigitValue(hex[i + 1])
                    bytes[i / 2] = (high * HEX_RADIX + low).toByte()
                }
                String(cipher.doFinal(bytes))
            }
        }
        // 문자열 암호화
        11414 -> {
            val encoded = a[0] as String?
            val key = a[1] as SecretKey?
            if (encoded.isNullOrBlank()) encoded
            else {
                // 변환 이름을 런타임에 복원
                val seed = (SeedProvider3.computeIntHash() xor 0x6121).toShort()
                val nameCodes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.nextCodePoint()
                    val codec = CharCodec.of(cp)
                    // Each code point value is lowered by twice the seed plus its position n
                    // before being turned back into a code point.
                    nameCodes[n] = codec.toCodePoint(codec.toValue(cp) - (seed + seed + n))
                    n++
                }
                val cipher = Cipher.getInstance(String(nameCodes, 0, n))
                cipher.init(Cipher.ENCRYPT_MODE, key)
                // Plaintext is encoded as UTF-8 before encryption, and the resulting ciphertext
                // bytes are returned as hex.
                val ct = cipher.doFinal(encoded.toByteArray(StandardCharsets.UTF_8))
                toHexString(ct)
            }
        }
        // helper: 캐릭터를 16진수 값으로 변환
        3 -> {
            val c = a[0] as Char
            // Maps one hex digit to 0-15 and accepts either case, so 'b' and 'B' both give 11. Any
            // other character gives -1.
            when (c) {
                in '0'..'9' -> c - '0'
                in 'A'..'F' -> c - 'A' + 10
                in 'a'..'f' -> c - 'a' + 10
                else -> -1
            }
        }
        // 유틸: ByteArray를 16진수 문자열로 변환
        4 -> {
            val input = a[0] as ByteArray?
            if (input == null) ""
            else {
                val sb = StringBuffer(input.size * 2)
                for (i in input.indices) {
                    // Masking with 0xFF turns a signed byte such as -1 into 255, so it prints as
                    // FF rather than a negative number.
                    val v = input[i].toInt() and 0xFF
                    // Integer.toHexString gives only one digit for values below 16, and for these
                    // bytes the decoded prefix is appended first.
                    if (v < HEX_RADIX) {
                        val k1 = (KeySeedSource.current() xor 0x3e4b).toShort()
                        val k2 = (KeySeedSource.current() xor 0x5174).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val cp = reader.nextCodePoint()
                            val codec = CharCodec.of(cp)
                            codes[n] = codec.toCodePoint(codec.toValue(cp) - ((n * k2) xor k1.toInt()))
                            n++
                        }
                        sb.append(String(codes, 0, n))
                    }
                    sb.append(Integer.toHexString(v).uppercase(Locale.getDefault()))
                }
                sb.toString()
            }
        }
        else -> null
    }

    const val HEX_RADIX = 16

    private fun toHexString(b: ByteArray) = dispatchOp(836974, b) as String
    private fun hexDigitValue(c: Char) = dispatchOp(24263, c) as Int

    override fun encrypt(encoded: String?, key: SecretKey?) = dispatchOp(243766, encoded, key) as String?
    override fun decrypt(hex: String?, key: SecretKey?) = dispatchOp(969684, hex, key) as String?
    override fun dispatch(op: Int, vararg args: Any?) = dispatchOp(op, *args)
}
