/*
 * Builds a one-entry Bundle whose key and value are decoded at run time. It then logs the Bundle
 * as an analytics event under a decoded event name.
 */
package app.ui

import android.os.Bundle

// ReportBundleAction
// 애널리틱스 이벤트 번들 전송
object ReportBundleAction : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()

        val keySeed = (MaskSeed.value() xor 0x2902).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = CharCodec.of(codePoint)
            // Key codes also mix in a KeyTable entry chosen by position modulo the table size, so
            // the table is reused cyclically.
            val tableKey = KeyTable.keys[keyLength % KeyTable.keys.size]
            keyCodes[keyLength] =
                codec.encode((tableKey.toInt() xor (keySeed + keySeed + keyLength)) + codec.decode(codePoint))
            keyLength++
        }
        val key = String(keyCodes, 0, keyLength)

        val valueSeed = (OffsetSeed.value() xor 0x32d5.inv()).toShort()
        val valueCodes = IntArray("".length)
        val valueReader = CodePointReader("")
        var valueLength = 0
        while (valueReader.hasNext()) {
            val codePoint = valueReader.next()
            val codec = CharCodec.of(codePoint)
            // Value codes are shifted down by twice the seed plus the position. For example,
            // position 3 subtracts 2*seed+3.
            valueCodes[valueLength] = codec.encode(codec.decode(codePoint) - (valueSeed + valueSeed + valueLength))
            valueLength++
        }
        bundle.putString(key, String(valueCodes, 0, valueLength))

        // The Bundle is complete before logging, so the event carries exactly the one string
        // entry.
        AnalyticsLogger.logEvent(KeyDecoder.decode("", (BaseSeed.value() xor 0x5cfa.inv()).toShort()), bundle)
    }

    // 정수 식별자로 멤버 호출을 분기
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> invoke()
            else -> null
        }
}
