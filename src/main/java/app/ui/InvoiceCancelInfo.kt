/*
 * Carries invoice cancellation details read by Gson, with each property bound to the JSON key of
 * the same name and every property nullable. toString interleaves label text, produced at runtime
 * by decoder calls or inline code-point loops, with the eight property values in declaration
 * order. hashCode and equals are written out by hand over the same eight properties, so they stay
 * consistent with each other.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.invoice.InvoiceCloseKindType

data class InvoiceCancelInfo (
    @SerializedName("serviceName") val serviceName: String?,
    @SerializedName("billName") val billName: String?,
    @SerializedName("registeredInfo") val registeredInfo: List<CorporationMember>?,
    @SerializedName("closeKindTypes") val closeKindTypes: List<InvoiceCloseKindType>?,
    @SerializedName("closeReasonTypes") val closeReasonTypes: List<CardInputData>?,
    @SerializedName("guideText") val guideText: String?,
    @SerializedName("contactUs") val contactUs: String?,
    @SerializedName("guideTextList") val guideTextList: List<String>?
) {
    // Field labels are decoded at runtime from obfuscated string data.
    override fun toString(): String {
        // toShort keeps only the low 16 bits of each key derived from SeedKey.value().
        return StringBuilder(PairKeyDecoder.decode("", (SeedKey.value() xor 0x6100).toShort(), (SeedKey.value() xor 0x523e).toShort())).append(this.serviceName)
            .append(ShiftDecoder.decode("", (SaltKey.value() xor 0x2166).toShort(), (SaltKey.value() xor 0x3801).toShort())).append(this.billName)
            .append(run {
                // Each inline block reads its source one code point at a time, converts each code
                // point to a GlyphCodec index, applies an offset built from the key and the
                // position count, and converts the result back.
                val key = (SeedKey.value() xor 0x67da).toShort()
                // The array is sized by char length, which is never less than the code-point
                // count, so count stays in bounds; only the first count slots are used.
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // The offset is count xor key: at count 0 it equals key, and at count 1 it is
                    // key with its lowest bit flipped.
                    codePoints[count] = codec.fromIndex((count xor key.toInt()) + codec.toIndex(codePoint))
                    count++
                }
                String(codePoints, 0, count)
            }).append(this.registeredInfo)
            .append(SingleKeyDecoder.decode("", (DispatchKey.value() xor 0xfffff8bc.toInt()).toShort())).append(this.closeKindTypes)
            .append(run {
                val key = (MaskKey.value() xor 0x3589).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // This block subtracts rather than adds: the offset is twice the key plus the
                    // position.
                    codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + key + count))
                    count++
                }
                String(codePoints, 0, count)
            }).append(this.closeReasonTypes)
            .append(run {
                val key = (MaskKey.value() xor 0x25a2).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // The offset is key plus position, so it grows by one per character.
                    codePoints[count] = codec.fromIndex(key + count + codec.toIndex(codePoint))
                    count++
                }
                String(codePoints, 0, count)
            }).append(this.guideText)
            .append(run {
                val key = (ShiftKey.value() xor 0x65b0.inv()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // The offset is three times the key plus the position, summed as Int.
                    codePoints[count] = codec.fromIndex(key + key + key + count + codec.toIndex(codePoint))
                    count++
                }
                String(codePoints, 0, count)
            }).append(this.contactUs)
            .append(run {
                val key = (OffsetKey.value() xor 0x5b50.inv()).toShort()
                // The net offset is shift minus key minus the position.
                val shift = (OffsetKey.value() xor 0xffff8333.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (key + count) + shift)
                    count++
                }
                String(codePoints, 0, count)
            }).append(this.guideTextList)
            .append(run {
                val key = (SeedKey.value() xor 0x3bab).toShort()
                val factor = (SeedKey.value() xor 0x645f).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    // The position is multiplied by factor before the xor with key.
                    codePoints[count] = codec.fromIndex(((count * factor) xor key.toInt()) + codec.toIndex(codePoint))
                    count++
                }
                String(codePoints, 0, count)
            }).toString()
    }

    /**
     * A 31-multiplier fold with null counted as 0; for example, if only billName is set with hash
     * h, the result is h times 31^6, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = serviceName?.hashCode() ?: 0
        result = 31 * result + (billName?.hashCode() ?: 0)
        result = 31 * result + (registeredInfo?.hashCode() ?: 0)
        result = 31 * result + (closeKindTypes?.hashCode() ?: 0)
        result = 31 * result + (closeReasonTypes?.hashCode() ?: 0)
        result = 31 * result + (guideText?.hashCode() ?: 0)
        result = 31 * result + (contactUs?.hashCode() ?: 0)
        result = 31 * result + (guideTextList?.hashCode() ?: 0)
        return result
    }

    /**
     * After the identity check, == compares each property, treating two nulls as equal and
     * comparing lists element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceCancelInfo) return false
        return this.serviceName == other.serviceName && this.billName == other.billName && this.registeredInfo == other.registeredInfo && this.closeKindTypes == other.closeKindTypes && this.closeReasonTypes == other.closeReasonTypes && this.guideText == other.guideText && this.contactUs == other.contactUs && this.guideTextList == other.guideTextList
    }
}
