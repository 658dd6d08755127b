/*
 * Holds one terms entry read by Gson, with SerializedName tying each nullable string property to
 * its JSON key. toString builds a readable dump by alternating a decoded label with each field
 * value. Every label uses its own decoding: an inline per-code-point shift, or a helper decoder
 * given one or two keys derived from a provider seed xored with a constant.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermsAgreement4(
    @SerializedName("termsCode")
    val termsCode: String? = "",
    
    @SerializedName("termsName")
    val termsName: String? = "",
    
    @SerializedName("requiredAgreeYn")
    val requiredAgreeYn: String? = "",
    
    @SerializedName("currentAgreeYn")
    val currentAgreeYn: String? = "",
    
    @SerializedName("termsDetailUrl")
    val termsDetailUrl: String? = "",
    
    @SerializedName("needSaveAgreeYn")
    val needSaveAgreeYn: String? = ""
) {
    /**
     * Both getters return the stored value unchanged, including null.
     */
    fun getCurrentAgreeYnValue(): String? = currentAgreeYn
    fun getNeedSaveAgreeYnValue(): String? = needSaveAgreeYn

    // The label texts are stored encoded and decoded code point by code point with runtime keys.
    override fun toString(): String {
        val prefixKey = (LabelSeed.value() xor -4172).toShort()
        // The array is sized in chars, and a string never has more code points than chars, so it
        // is always large enough. Only the filled part is turned back into a String.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point moves down by twice the key plus its index; with key 3 at index 1,
            // offset 50 becomes 43.
            prefixCodes[prefixLength] = codec.fromOffset(codec.toOffset(codePoint) - (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        // StringBuilder appends a null field as the text "null".
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(termsCode)

        val nameSeparatorKey = (SaltProvider.getSeed() xor -31144).toShort()
        val nameSeparatorCodes = IntArray("".length)
        val nameSeparatorReader = CodePointReader("")
        var nameSeparatorLength = 0
        while (nameSeparatorReader.hasNext()) {
            val codePoint = nameSeparatorReader.next()
            val codec = GlyphCodec.of(codePoint)
            // This label adds the key and index instead of subtracting them.
            nameSeparatorCodes[nameSeparatorLength] = codec.fromOffset(codec.toOffset(codePoint) + nameSeparatorKey + nameSeparatorLength)
            nameSeparatorLength++
        }
        builder.append(String(nameSeparatorCodes, 0, nameSeparatorLength)).append(termsName)

        builder.append(ShiftDecoder.decodeWithShift("", (OffsetProvider.getSeed() xor 32323).toShort())).append(requiredAgreeYn)
        builder.append(
            OffsetDecoder.decodeWithOffset(
                "",
                (SaltProvider.getSeed() xor -5314).toShort(),
                (SaltProvider.getSeed() xor -9127).toShort()
            )
        ).append(currentAgreeYn)
        builder.append(
            KeyedDecoder.decodeWithKeys(
                "",
                (MaskProvider.getSeed() xor 0x40a7).toShort(),
                (MaskProvider.getSeed() xor 19640).toShort()
            )
        ).append(termsDetailUrl)

        val needSaveBase = (OffsetProvider.getSeed() xor 27198).toShort()
        val needSaveStep = (OffsetProvider.getSeed() xor 14714).toShort()
        val needSaveCodes = IntArray("".length)
        val needSaveReader = CodePointReader("")
        var needSaveLength = 0
        while (needSaveReader.hasNext()) {
            val codePoint = needSaveReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Table keys repeat every table-size positions. Each one is xored with index times
            // step plus base and then subtracted; with base 10, step 2 and index 3, mixed is 16,
            // and table key 5 gives a shift of 21.
            val tableKey = KeyTable.table[needSaveLength % KeyTable.table.size]
            val mixed = needSaveLength * needSaveStep + needSaveBase
            needSaveCodes[needSaveLength] = codec.fromOffset(codec.toOffset(codePoint) - (tableKey.toInt() xor mixed))
            needSaveLength++
        }
        builder.append(String(needSaveCodes, 0, needSaveLength)).append(needSaveAgreeYn)

        val suffixBase = (ShiftProvider.getSeed() xor -12870).toShort()
        val suffixStep = (ShiftProvider.getSeed() xor -12545).toShort()
        val suffixCodes = IntArray("".length)
        val suffixReader = CodePointReader("")
        var suffixLength = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = GlyphCodec.of(codePoint)
            val tableKey = KeyTable.table[suffixLength % KeyTable.table.size]
            // The base counts twice here, and the result is added rather than subtracted; with
            // base 4, step 1 and index 2, mixed is 10, and table key 3 gives a shift of 9.
            val mixed = suffixBase + suffixBase + suffixLength * suffixStep
            suffixCodes[suffixLength] = codec.fromOffset((tableKey.toInt() xor mixed) + codec.toOffset(codePoint))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
