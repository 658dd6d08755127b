package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Holds an image URL and a description, read from and written to JSON under the keys given by
 * Gson's SerializedName. copy, equals and hashCode all use both fields, so two instances with
 * equal strings compare equal and hash alike. toString assembles its text from five parts in
 * order: a decoded leading segment, imageUrl, a separator decoded per code point, description, and
 * a decoded trailing segment. Both fields are var, so changing one after the object sits in a
 * hash-based collection changes its hash.
 */
class IssueCertificateIntro(
    @SerializedName("issueCertificateIntroImageUrl")
    var imageUrl: String,
    @SerializedName("issueCertificateIntroDescription")
    var description: String
) {
    fun copy(imageUrl: String = this.imageUrl, description: String = this.description): IssueCertificateIntro {
        return IssueCertificateIntro(imageUrl, description)
    }

    override fun toString(): String {
        val builder = StringBuilder(
            DualKeyDecoder.decode(
                "",
                (RegisterBank.computeIntHash() xor 0x6061).toShort(),
                (RegisterBank.computeIntHash() xor 0x44d9).toShort()
            )
        ).append(imageUrl)
        // Text placed between the two fields, decoded with a rotating mask
        val textBase = (SaltTable.getValue() xor 0x1701.inv()).toShort()
        val textStep = (SaltTable.getValue() xor 0x39be.inv()).toShort()
        val textCodes = IntArray("".length)
        val textReader = CodePointReader("")
        var textIndex = 0
        while (textReader.hasNext()) {
            val codePoint = textReader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            val mask = MaskTable.values[textIndex % MaskTable.values.size]
            // Each code point is moved back by its cycling MaskTable entry XORed with textBase
            // plus textStep for each position, so the same input character decodes differently at
            // different indexes.
            textCodes[textIndex] = codec.fromOffset(offset - (mask.toInt() xor (textIndex * textStep + textBase)))
            textIndex++
        }
        builder.append(String(textCodes, 0, textIndex)).append(description)
        return builder.append(
            OffsetKeyDecoder.decode(
                "",
                (SaltTable.getValue() xor 0xffff805d.toInt()).toShort(),
                (SaltTable.getValue() xor 0xffffe16b.toInt()).toShort()
            )
        ).toString()
    }

    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        // The 31 multiplier makes the hash depend on field order, so swapping the two strings
        // usually gives a different hash.
        result = result * 31 + description.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IssueCertificateIntro) return false

        if (imageUrl != other.imageUrl) return false
        if (description != other.description) return false

        return true
    }
}
