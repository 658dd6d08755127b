/*
 * Describes a remote request built from a SearchFilterState and optional headers: execute hands it
 * to a Fetcher, isValid reports the config's cache flag, and toDebugString joins endpoint, path,
 * parameters and headers with separator text built at run time from seeded keys.
 */
package app.ui

import java.lang.reflect.Type

data class RemoteRequest2(
    val config: SearchFilterState, // base parameter
    val headers: Map<String, String>? = null
) : BaseRequest(config), ValidityChecker {

    override suspend fun <T> execute(type: Type): ApiResult10<T> = Fetcher(this).fetch(type)

    override fun toDebugString(): String {
        val url = config.endpoint
        val method = config.urlPath
        val endpointParams = getParams()
        val headerMap = headers

        // The fixed text pieces are kept encoded and decoded here at run time
        val prefix = TextCipher.decode("", (PrimarySeed.value() xor 0x7aee).toShort())

        // Each code point read is shifted by three times firstKey plus its index before
        // re-encoding, so the shift grows by one per character.
        val firstKey = (SecondarySeed.value() xor 0x422f).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodeReader("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val code = firstReader.next()
            val codec = CharCodec.of(code)
            firstCodes[firstLength] = codec.encode(firstKey + firstKey + firstKey + firstLength + codec.decode(code))
            firstLength++
        }
        val firstSeparator = String(firstCodes, 0, firstLength)

        val secondSeparator = PairCipher.decode(
            "",
            (PrimarySeed.value() xor 0x243d).toShort(),
            (PrimarySeed.value() xor 0x534).toShort()
        )

        val thirdMask = (TertiarySeed.value() xor 0x6f3a).toShort()
        val thirdStep = (TertiarySeed.value() xor 0x2a62).toShort()
        val thirdCodes = IntArray("".length)
        val thirdReader = CodeReader("")
        var thirdLength = 0
        while (thirdReader.hasNext()) {
            val code = thirdReader.next()
            val codec = CharCodec.of(code)
            // Here the shift is thirdMask XORed with index times thirdStep, so the character at
            // index 0 is shifted by thirdMask alone.
            val offset = thirdMask.toInt() xor (thirdLength * thirdStep)
            thirdCodes[thirdLength] = codec.encode(offset + codec.decode(code))
            thirdLength++
        }
        val thirdSeparator = String(thirdCodes, 0, thirdLength)

        val suffix = PairCipher.decodeMixed(
            "",
            (QuaternarySeed.value() xor -15371).toShort(),
            (QuaternarySeed.value() xor -283).toShort()
        )

        // The fields join in fixed order; without headers, headerMap prints as null, and
        // trimIndent strips common leading whitespace.
        return "$prefix$url$firstSeparator$method$secondSeparator$endpointParams$thirdSeparator$headerMap$suffix".trimIndent()
    }

    /**
     * Validity depends on config.useCache alone; headers play no part.
     */
    override fun isValid(): Boolean = config.useCache
}
