/*
 * Gson-mapped data for a point cancellation, holding three nullable parts. toString builds its
 * text from three field values and four fixed pieces, and each piece is decoded on every call from
 * a runtime key. hashCode and equals cover the same three fields and both handle nulls.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointCancelInfo(
    @SerializedName("cancelPoint")
    val cancelPoint: SupportMethodItem?,
    @SerializedName("notice")
    val notice: ItemSummary?,
    @SerializedName("refundPoint")
    val refundPoint: AccountDialogData?
) {
    override fun toString(): String {
        // Decode the prefix.
        val prefixKey = (RuntimeKey.value() xor -31337).toShort().toInt()
        // Each code point fills one slot, so the source length is an upper bound for the array and
        // prefixLength counts the slots that are filled.
        val prefixChars = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each code point is shifted by the key xor its position and then mapped back through
            // its codec, so position 2 adds key xor 2.
            prefixChars[prefixLength] = codec.fromCode((prefixKey xor prefixLength) + codec.toCode(codePoint))
            prefixLength++
        }
        val sb = StringBuilder(String(prefixChars, 0, prefixLength))
        // A null field is appended as the text "null" rather than skipped.
        sb.append(cancelPoint)
        sb.append(TextDecoder.decode("", (MaskKey.value() xor -12534).toShort()))
        sb.append(notice)
        sb.append(LabelDecoder.decode("", (TweakKey.value() xor 22375).toShort()))
        sb.append(refundPoint)
        // Decode the suffix.
        val suffixKey = (MaskKey.value() xor -9259).toShort().toInt()
        val suffixChars = IntArray("".length)
        val suffixCursor = CodePointCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // The suffix adds key plus position instead of xor, so position 3 adds key + 3.
            suffixChars[suffixLength] = codec.fromCode(suffixKey + suffixLength + codec.toCode(codePoint))
            suffixLength++
        }
        return sb.append(String(suffixChars, 0, suffixLength)).toString()
    }

    override fun hashCode(): Int {
        // Fields are combined with the multiplier 31, and a null field adds 0, so an instance with
        // all fields null hashes to 0.
        var result = cancelPoint?.hashCode() ?: 0
        result = (result * 31) + (notice?.hashCode() ?: 0)
        return (result * 31) + (refundPoint?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointCancelInfo) return false
        // Equality uses the same three fields as hashCode, so equal instances always have equal
        // hashes.
        return cancelPoint == other.cancelPoint
            && notice == other.notice
            && refundPoint == other.refundPoint
    }
}
