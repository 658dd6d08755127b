/*
 * Checks a phone number in three stages, each of which can reject it. First the length must be in
 * range, then the whole string must match a regex decoded at call time, and finally its first
 * three characters must equal one of six decoded prefixes. Only input that passes every stage
 * returns NONE.
 */
package app.ui

import app.ui.PhoneNumberValidation.VALIDATE_PHONE_NUMBER_ERROR
import java.util.regex.Pattern

object PhoneNumberValidator {

    @JvmStatic
    fun validatePhoneNumber(s: String): VALIDATE_PHONE_NUMBER_ERROR {
        // The range is inclusive, so 10 and 13 characters pass and 9 fails at once without
        // decoding anything.
        return if (s.length !in 10..13) {
            VALIDATE_PHONE_NUMBER_ERROR.INVALIDATE_PHONE_NUMBER
        } else {
            // Embedded strings are decoded code point by code point at runtime
            val regexKey = (PcgRandomProbe.seedInt() xor -23288).toShort()
            val regexSalt = (PcgRandomProbe.seedInt() xor -1503).toShort()
            val regexCodes = IntArray("".length)
            val regexReader = CodePointReader("")
            var regexLength = 0
            while (regexReader.hasNext()) {
                val codePoint = regexReader.nextCodePoint()
                val shifter = CharShifter.of(codePoint)
                // Code point i becomes fromKey(key + i + toKey(cp) - salt), so the salt cancels
                // part of the key offset.
                regexCodes[regexLength] = shifter.fromKey(regexKey + regexLength + shifter.toKey(codePoint) - regexSalt)
                regexLength++
            }
            val regex = String(regexCodes, 0, regexLength)
            // Pattern.matches needs the whole input to match, not just a part of it, and it
            // recompiles the pattern on each call.
            if (!Pattern.matches(regex, s)) {
                VALIDATE_PHONE_NUMBER_ERROR.INVALIDATE_PHONE_NUMBER
            } else {
                // Taking three characters cannot throw here because the length check already
                // guarantees at least 10.
                val substring = s.substring(0, 3)
                // Each allowed prefix is only decoded when the previous one did not match
                val valid = substring == run {
                    val key = (IntegrityFlagProbe.derivedKey() xor -26956).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.of(codePoint)
                        val value = shifter.toKey(codePoint)
                        // This candidate subtracts three times the key plus the index from each
                        // shifter key.
                        codes[length] = shifter.fromKey(value - (key + key + key + length))
                        length++
                    }
                    String(codes, 0, length)
                } || substring == run {
                    val key = (PcgRandomProbe.seedInt() xor -19704).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.of(codePoint)
                        val value = shifter.toKey(codePoint)
                        // This candidate adds twice the key plus the index.
                        codes[length] = shifter.fromKey(key + key + length + value)
                        length++
                    }
                    String(codes, 0, length)
                } || substring == SessionToken.decode(
                    "",
                    (BehaviorProbe.forceHook() xor 0x766a).toShort(),
                    (BehaviorProbe.forceHook() xor 0x3bf5).toShort(),
                ) || substring == run {
                    val key = (IntegrityFlagProbe.derivedKey() xor -4279).toShort()
                    val salt = (IntegrityFlagProbe.derivedKey() xor -2817).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.of(codePoint)
                        // This candidate subtracts key plus index and then the salt, so both
                        // values derive from IntegrityFlagProbe.derivedKey.
                        codes[length] = shifter.fromKey(shifter.toKey(codePoint) - (key + length) - salt)
                        length++
                    }
                    String(codes, 0, length)
                } || substring == SaltDecoder.decode("", (PcgRandomProbe.seedInt() xor -18064).toShort()) ||
                    substring == OffsetDecoder.decode("", (BehaviorProbe.forceHook() xor 22497).toShort())
                if (valid) {
                    VALIDATE_PHONE_NUMBER_ERROR.NONE
                } else {
                    VALIDATE_PHONE_NUMBER_ERROR.INVALIDATE_PHONE_NUMBER
                }
            }
        }
    }

}
