/*
 * Holds a JSON result made of a success flag, a numeric code and a message, which Gson maps
 * through the serialized names, and gives it value equality and a text form. equals and hashCode
 * both use exactly these three fields, so two responses with the same values match as set members
 * and map keys. toString puts a label built at run time before or after each field, using a helper
 * decoder or an inline loop.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ApiResponse19(
    @SerializedName(value = "isSuccessful")
    var successful: Boolean,
    @SerializedName(value = "resultCode")
    var resultCode: Int,
    @SerializedName(value = "resultMessage")
    var resultMessage: String
) {
    /**
     * Folds the three field hashes together with the multiplier 31, in the same field order that
     * equals compares them.
     */
    override fun hashCode(): Int {
        return (((this.successful.hashCode() * 31) + Integer.hashCode(this.resultCode)) * 31) + this.resultMessage.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The is-check also rejects null, so a null argument returns false.
        if (other !is ApiResponse19) {
            return false
        }
        return this.successful == other.successful && this.resultCode == other.resultCode && this.resultMessage == other.resultMessage
    }

    override fun toString(): String {
        // This label comes before the success flag.
        val builder = StringBuilder(ByteUtils2.decodeWithShift("", (MersenneRandom.nextInt() xor 0x623.inv()).toShort()))
            .append(this.successful)

        // Inline-decoded label placed before the result code
        val codeKey = (MersenneRandom.nextInt() xor 0xFFFF8480.toInt()).toShort().toInt()
        val codeOffset = (MersenneRandom.nextInt() xor 0xFFFFBFFE.toInt()).toShort().toInt()
        val codeLabel = ""
        // The array is sized by the length in chars, and a code point can fill two chars, so only
        // the first codeCount slots are turned into text.
        val codeChars = IntArray(codeLabel.length)
        val codeReader = CodePointIterator(codeLabel)
        var codeCount = 0
        while (codeReader.hasNext()) {
            val codePoint = codeReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by the key plus its position and then raised by the
            // offset, and the codec chosen for that code point converts between the character and
            // its code.
            val shifted = codec.toCode(codePoint) - (codeKey + codeCount)
            codeChars[codeCount] = codec.fromCode(shifted + codeOffset)
            codeCount++
        }
        builder.append(String(codeChars, 0, codeCount))
            .append(this.resultCode)
            .append(
                StringDecoderJ.decodeWithKeyA(
                    "",
                    (RandomGenerator.getSeedInt() xor 0xFFFFCF3A.toInt()).toShort(),
                    (RandomGenerator.getSeedInt() xor 0xFFFF8D8F.toInt()).toShort()
                )
            )
            .append(this.resultMessage)

        // Inline-decoded closing text
        val suffixKey = (PcgRandom.seedInt() xor 0xFFFFCE2C.toInt()).toShort().toInt()
        val suffixStep = (PcgRandom.seedInt() xor 0xFFFFEF8B.toInt()).toShort().toInt()
        val suffixText = ""
        val suffixChars = IntArray(suffixText.length)
        val suffixReader = CodePointIterator(suffixText)
        var suffixCount = 0
        while (suffixReader.hasNext()) {
            val codePoint = suffixReader.next()
            val codec = CharCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // The key table repeats by position modulo its size, and each entry is XORed with a
            // step that grows linearly with the position, plus the base key.
            val tableKey = KeyTable.KEYS[suffixCount % KeyTable.KEYS.size].toInt()
            val step = suffixCount * suffixStep
            suffixChars[suffixCount] = codec.fromCode(code - (tableKey xor (step + suffixKey)))
            suffixCount++
        }
        return builder.append(String(suffixChars, 0, suffixCount)).toString()
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0x8
    }
}
