/*
 * Describes one network request built from a SearchFilterState plus optional headers, a JSON body,
 * a raw endpoint and a secure flag, and hands itself to a Fetcher when executed. Both text
 * renderings append each field after a label string. Each label is produced at runtime, either by
 * a decoder helper or by an inline loop that shifts every code point by a key taken from a lookup
 * table. toDebugString reports the filter state's endpoint and path along with the common and
 * extra headers, while toString reports the raw constructor fields. No state is shared between
 * calls, and each rendering rebuilds its labels from scratch.
 */
package app.ui

import org.json.JSONObject
import java.lang.reflect.Type

data class ApiRequest10(
    val request: SearchFilterState,
    val headers: Map<String, String>? = null,
    val body: JSONObject? = null,
    val endpoint: String? = null,
    val secure: Boolean = false,
) : BaseRequest(request) {

    /**
     * Delegates to a new Fetcher that wraps this request; the caller's Type is passed straight
     * through to fetch to decide what the response is parsed into.
     */
    override suspend fun <T> execute(type: Type): ApiResult10<T> =
        Fetcher(this).fetch(type)

    override fun toDebugString(): String {
        // Uses the filter state's endpoint, not this class's own endpoint field, which appears
        // only as the payload below.
        val primaryText = request.endpoint
        val secondaryText = request.urlPath
        val baseHeaders = commonHeaders()
        val extraHeaders = headers
        val isSecure = secure
        // The raw endpoint is shown in place of the JSON body when both are set
        val payload: Any? = endpoint ?: body

        val builder = StringBuilder(
            EncodingConversionLambda.decodeStringWithKey("", (KeyTable.getIntValue() xor 0x7df1).toShort())
        ).append(primaryText)
            .append(PayloadCodec.decodeStringWithKey("", (KeyTable.getIntValue() xor 0x5d86).toShort()))
            .append(secondaryText)

        // Inline decoding of an obfuscated literal, one code point at a time
        val keyA = (SeedTable.getSeed() xor 0x514).toShort()
        // The array is sized by the source's char count; a code point takes one or two chars, so
        // countA can never run past the end of the array.
        val charsA = IntArray("".length)
        val readerA = CodePointReader("")
        var countA = 0
        while (readerA.hasNext()) {
            val codePoint = readerA.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted by the key plus its position, so the third one (index 2)
            // becomes codeOf(cp) + keyA + 2 before it is mapped back to a char.
            charsA[countA] = codec.charOf(codec.codeOf(codePoint) + keyA + countA)
            countA++
        }
        builder.append(String(charsA, 0, countA)).append(baseHeaders)

        val keyB = (SeedTable.getSeed() xor 0x37d6).toShort()
        val charsB = IntArray("".length)
        val readerB = CodePointReader("")
        var countB = 0
        while (readerB.hasNext()) {
            val codePoint = readerB.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Same scheme with the key tripled: index 1 becomes codeOf(cp) + 3 * keyB + 1.
            charsB[countB] = codec.charOf(codec.codeOf(codePoint) + keyB * 3 + countB)
            countB++
        }
        builder.append(String(charsB, 0, countB)).append(extraHeaders)

        builder.append(
            StringDecoderN.decodeWithOffset(
                "",
                (MaskTable.getMask() xor -31870).toShort(),
                (MaskTable.getMask() xor -4575).toShort()
            )
        ).append(isSecure)
        builder.append(
            StringDecoderN.decodeWithOffset(
                "",
                (SaltTable.getSalt() xor -9721).toShort(),
                (SaltTable.getSalt() xor -7814).toShort()
            )
        ).append(payload)
        builder.append(
            StringDecoderN.decodeWithKey(
                "",
                (SaltTable.getSalt() xor -4980).toShort(),
                (SaltTable.getSalt() xor 0xffffd4a7.toInt()).toShort()
            )
        )
        // trimIndent removes the common leading indentation and drops a blank first or last line,
        // so multi-line header or payload text is realigned in the output.
        return builder.toString().trimIndent()
    }

    /**
     * A request counts as cacheable as soon as it carries either a JSON body or a raw endpoint;
     * with neither set, the answer is false.
     */
    override fun isCacheable(): Boolean = body != null || endpoint != null

    /**
     * Unlike toDebugString, this appends the whole SearchFilterState and this object's own
     * headers, body, endpoint and secure fields.
     */
    override fun toString(): String {
        val builder = StringBuilder(
            TextCipher.decodeWithKeys(
                "",
                (PadTable.getPad() xor -619).toShort(),
                (PadTable.getPad() xor 0xffff8565.toInt()).toShort()
            )
        ).append(request)
        builder.append(StringUnmasker.decode("", (OffsetTable.getOffset() xor 0x7f).toShort())).append(headers)

        // Inline decoding of obfuscated literals, one code point at a time
        val offsetKey = (MaskTable.getMask() xor 0xffffff01.toInt()).toShort()
        val shiftKey = (MaskTable.getMask() xor 0xffffd5f1.toInt()).toShort()
        val charsC = IntArray("".length)
        val readerC = CodePointReader("")
        var countC = 0
        while (readerC.hasNext()) {
            val codePoint = readerC.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Both keys and the position add to the code; for example, index 4 gives codeOf(cp) +
            // offsetKey + shiftKey + 4.
            charsC[countC] = codec.charOf(offsetKey + countC + codec.codeOf(codePoint) + shiftKey)
            countC++
        }
        builder.append(String(charsC, 0, countC)).append(body)

        val keyD = (SaltTable.getSalt() xor -10541).toShort()
        val charsD = IntArray("".length)
        val readerD = CodePointReader("")
        var countD = 0
        while (readerD.hasNext()) {
            val codePoint = readerD.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Cycles through KeyStream.values by position, so with four values, index 5 reuses
            // values[1].
            val streamKey = KeyStream.values[countD % KeyStream.values.size].toInt()
            // Subtracts rather than adds: the stream value xor (keyD + index) is taken off each
            // code.
            charsD[countD] = codec.charOf(codec.codeOf(codePoint) - (streamKey xor (keyD + countD)))
            countD++
        }
        builder.append(String(charsD, 0, countD)).append(endpoint)

        builder.append(
            StringDecoderN.decodeWithKey(
                "",
                (SaltTable.getSalt() xor -29983).toShort(),
                (SaltTable.getSalt() xor -29222).toShort()
            )
        ).append(secure)

        val keyE = (SeedTable.getSeed() xor 0x5312).toShort()
        val charsE = IntArray("".length)
        val readerE = CodePointReader("")
        var countE = 0
        while (readerE.hasNext()) {
            val codePoint = readerE.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Subtracts the key plus the position, the mirror image of the additive loops above.
            charsE[countE] = codec.charOf(codec.codeOf(codePoint) - (keyE + countE))
            countE++
        }
        return builder.append(String(charsE, 0, countE)).toString()
    }
}
