/*
 * Holds one promotion banner for Gson. Each property maps to the JSON key named in its
 * @SerializedName, and @Expose marks it for Gson's exposed-only mode. toString builds one text in
 * a fixed order: a decoded prefix, then each field value preceded by a decoded piece, then a
 * decoded suffix. Each piece is decoded at call time from keys read from BaseKey, OffsetKey,
 * ShiftKey, MaskKey or MersenneRandom, so the output depends on what those return at that moment.
 */
package app.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromotionBanner2 : BaseModel() {
    companion object {
        const val DEFAULT_TYPE = 8
    }

    @SerializedName("imgUrlAos")
    @Expose
    var imgUrlAos: String? = null

    @SerializedName("newYn")
    @Expose
    var newYn: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("urlAos")
    @Expose
    var urlAos: String? = null

    @SerializedName("urlIos")
    @Expose
    var urlIos: String? = null

    @SerializedName("imgUrlIos")
    @Expose
    var imgUrlIos: String? = null

    @SerializedName("contId")
    @Expose
    var contId: String? = null

    /**
     * A null field is written as the word null, because StringBuilder.append of a null String
     * appends that text.
     */
    override fun toString(): String {
        val prefixKey = BaseKey.value()
        val builder = StringBuilder(ByteUtils4.decodeText(
            "",
            ((prefixKey or -19638) and (prefixKey.inv() or (-19638).inv())).toShort()
        ))
        builder.append(this.urlIos)
        val contIdSeed = OffsetKey.value()
        // Same XOR identity: the seed xor -31512, truncated to 16 bits and sign-extended.
        val contIdShift = ((contIdSeed or -31512) and (contIdSeed.inv() or (-31512).inv())).toShort().toInt()
        builder.append(IntArray("".length).let { charBuffer ->
            var codeUnitIndex = 0
            val codes = StringCursor("")
            while (codes.hasNext()) {
                val code = codes.nextChar()
                val decider = ShiftStrategy.forCode(code)
                val measured = decider.measure(code)
                // Each code unit is raised by three times the key plus its index. For example, key
                // 2 at index 1 adds 7 before transform.
                val encoded = decider.transform(contIdShift + contIdShift + contIdShift + codeUnitIndex + measured)
                charBuffer[codeUnitIndex] = encoded
                codeUnitIndex++
            }
            String(charBuffer, 0, codeUnitIndex)
        })
        builder.append(this.contId)
        val urlAosOffset = (ShiftKey.value() xor 0x3703).toShort().toInt()
        val urlAosSeed = ShiftKey.value()
        val urlAosMask = ((urlAosSeed or 0x1335) and (urlAosSeed.inv() or 4917.inv())).toShort().toInt()
        builder.append(IntArray("".length).let { charBuffer ->
            var codeUnitIndex = 0
            val codes = StringCursor("")
            while (codes.hasNext()) {
                val code = codes.nextChar()
                val decider = ShiftStrategy.forCode(code)
                // (a and b) + (a or b) equals a + b, so this subtracts urlAosOffset plus the
                // index.
                val shifted = decider.measure(code) - ((urlAosOffset and codeUnitIndex) + (urlAosOffset or codeUnitIndex))
                // By the same identity this adds urlAosMask back. For example, offset 10, index 3
                // and mask 4 give measured minus 9.
                val encoded = decider.transform((shifted and urlAosMask) + (shifted or urlAosMask))
                charBuffer[codeUnitIndex] = encoded
                codeUnitIndex++
            }
            String(charBuffer, 0, codeUnitIndex)
        })
        builder.append(this.urlAos)
        val imgUrlIosSeed = MersenneRandom.nextInt()
        // (-10285).inv() is 0x282c, so this is the bitwise complement of seed xor 0x282c,
        // truncated to 16 bits.
        val imgUrlIosBase = (((-10285).inv() and imgUrlIosSeed) or (imgUrlIosSeed.inv() and 0x282c.inv())).toShort().toInt()
        val imgUrlIosStepSeed = MersenneRandom.nextInt()
        // (-16522).inv() is 0x4089, giving the complement of seed xor 0x4089.
        val imgUrlIosStep = (((-16522).inv() and imgUrlIosStepSeed) or (imgUrlIosStepSeed.inv() and 0x4089.inv())).toShort().toInt()
        builder.append(IntArray("".length).let { charBuffer ->
            var codeUnitIndex = 0
            val codes = StringCursor("")
            while (codes.hasNext()) {
                val code = codes.nextChar()
                val decider = ShiftStrategy.forCode(code)
                val measured = decider.measure(code)
                val product = codeUnitIndex * imgUrlIosStep
                // This adds base xor (index times step) to the measured code. For example, base 5,
                // step 3 and index 2 give 6 xor 5 = 3.
                val encoded = decider.transform(((imgUrlIosBase.inv() and product) or (product.inv() and imgUrlIosBase)) + measured)
                charBuffer[codeUnitIndex] = encoded
                codeUnitIndex++
            }
            String(charBuffer, 0, codeUnitIndex)
        })
        builder.append(this.imgUrlIos)
        val titleSeed = MersenneRandom.nextInt()
        val titleOffset = ((titleSeed or -12483) and (titleSeed.inv() or (-12483).inv())).toShort().toInt()
        val titleStepSeed = MersenneRandom.nextInt()
        // (-437).inv() is 0x1b4, so the step is the complement of seed xor 0x1b4.
        val titleStep = (((-437).inv() and titleStepSeed) or (titleStepSeed.inv() and 0x1b4.inv())).toShort().toInt()
        builder.append(IntArray("".length).let { charBuffer ->
            var codeUnitIndex = 0
            val codes = StringCursor("")
            while (codes.hasNext()) {
                val code = codes.nextChar()
                val decider = ShiftStrategy.forCode(code)
                val measured = decider.measure(code)
                // The table is indexed modulo its size, so its values repeat for longer text.
                val tableValue = ShortTable.values[codeUnitIndex % ShortTable.values.size].toInt()
                val key = codeUnitIndex * titleStep + titleOffset
                // This subtracts key xor tableValue. For example, index 2, step 4 and offset 1
                // make the key 9.
                val encoded = decider.transform(measured - ((key.inv() and tableValue) or (tableValue.inv() and key)))
                charBuffer[codeUnitIndex] = encoded
                codeUnitIndex++
            }
            String(charBuffer, 0, codeUnitIndex)
        })
        builder.append(this.title)
        val imgUrlAosSeed = MersenneRandom.nextInt()
        val imgUrlAosSeed2 = MersenneRandom.nextInt()
        // Both decoder keys are complements of seed xor constant, since (-26896).inv() is 0x690f
        // and (-32235).inv() is 0x7dea.
        builder.append(KeyedDecoder.decode(
            "",
            (((-26896).inv() and imgUrlAosSeed) or (imgUrlAosSeed.inv() and 0x690f.inv())).toShort(),
            (((-32235).inv() and imgUrlAosSeed2) or (imgUrlAosSeed2.inv() and 0x7dea.inv())).toShort()
        ))
        builder.append(this.imgUrlAos)
        val newYnSeed = OffsetKey.value()
        // (-20900).inv() is 0x51a3, so the mask is the complement of seed xor 0x51a3.
        val newYnMask = (((-20900).inv() and newYnSeed) or (newYnSeed.inv() and 0x51a3.inv())).toShort().toInt()
        builder.append(IntArray("".length).let { charBuffer ->
            var codeUnitIndex = 0
            val codes = StringCursor("")
            while (codes.hasNext()) {
                val code = codes.nextChar()
                val decider = ShiftStrategy.forCode(code)
                // Each code unit is lowered by the mask xor its index.
                val encoded = decider.transform(decider.measure(code) - (newYnMask xor codeUnitIndex))
                charBuffer[codeUnitIndex] = encoded
                codeUnitIndex++
            }
            String(charBuffer, 0, codeUnitIndex)
        })
        builder.append(this.newYn)
        val suffixSeed = MaskKey.value()
        // The two keys come from separate calls to MaskKey.value().
        val suffixSeed2 = MaskKey.value()
        builder.append(MaskedDecoder.decode(
            "",
            ((6243.inv() and suffixSeed) or (suffixSeed.inv() and 0x1863)).toShort(),
            ((1115.inv() and suffixSeed2) or (suffixSeed2.inv() and 0x45b)).toShort()
        ))
        return builder.toString()
    }
}
