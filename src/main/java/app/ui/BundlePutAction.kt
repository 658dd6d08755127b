/*
 * Builds a one-entry Bundle and logs it through Analytics under a decoded event name. invoke and
 * dispatch share one private selector, which runs this work for one remainder of the code and
 * returns null for any other. The key, the value and the event name are each decoded from text,
 * using seeds read from MaskSeed and ShiftSeed.
 */
package app.ui

import android.os.Bundle

/**
 * Puts an encoded key and value into a fresh [Bundle] and logs it as an analytics event.
 */
object BundlePutAction : Function0<Unit> {

    override fun invoke() {
        putBundleString(152222)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = putBundleString(i, *os)

    // Runs the operation selected by the given code.
    private fun putBundleString(i: Int, vararg os: Any?): Any? {
        // The divisor is 0x586c8949 XORed with DispatchSeed.value(), and the seed is read again on
        // every call.
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> {
                val bundle = Bundle()

                // Decodes the bundle key.
                val keyMask = (MaskSeed.value() xor 0x1b36).toShort()
                val keyCodes = IntArray("".length)
                val keyReader = CodePointReader("")
                var keyLength = 0
                while (keyReader.hasNext()) {
                    val codePoint = keyReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // Each output code is the input value plus twice the mask plus its position.
                    // For example, mask 3, position 2 and value 10 give 18.
                    keyCodes[keyLength] = codec.fromValue(keyMask + keyMask + keyLength + value)
                    keyLength++
                }
                val key = String(keyCodes, 0, keyLength)
                val firstSeed = ShiftSeed.value()
                val secondSeed = ShiftSeed.value()
                // TextCipher decodes the value with two keys taken from separate ShiftSeed reads.
                // The bits of the first key are inverted before it is cut to 16 bits.
                bundle.putString(
                    key,
                    TextCipher.decodeWithKeys(
                        "",
                        (firstSeed xor 0x2cad).inv().toShort(),
                        (secondSeed xor -19462).toShort()
                    )
                )

                // Decodes the event name.
                val nameSeed = ShiftSeed.value()
                val nameMask = (nameSeed xor -22695).toShort()
                val offsetSeed = ShiftSeed.value()
                val nameOffset = (offsetSeed xor -1098).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.nextCodePoint()
                    val codec = GlyphCodec.of(codePoint)
                    val value = codec.toValue(codePoint)
                    // Subtracts the mask plus the position, then the offset. For example, value
                    // 50, mask 4, position 1 and offset 5 give 40.
                    nameCodes[nameLength] = codec.fromValue(value - (nameMask + nameLength) - nameOffset)
                    nameLength++
                }
                Analytics.logEventWithParams(String(nameCodes, 0, nameLength), bundle)
                Unit
            }
            else -> null
        }
    }
}
