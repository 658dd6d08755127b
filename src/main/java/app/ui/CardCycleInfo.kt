/*
 * Carries a card's cycle start day and an optional type code, mapped with Gson annotations, and
 * renders a text form whose labels are decoded at run time.
 */
package app.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CardCycleInfo(
    @SerializedName("cycleFirstDay")
    val cycleFirstDay: String,
    @Expose(serialize = false)
    var cycleTypeCode: String?
) {
    override fun toString(): String {
        // Decodes the leading label of the text form
        val key = (FormatSeed.value() xor 0xffffc77c.toInt()).toShort().toInt()
        val step = (FormatSeed.value() xor 0xffffc6b7.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            // The mask cycles through KeyTable.keys by position; with four keys, index 5 uses
            // keys[1].
            val mask = KeyTable.keys[index % KeyTable.keys.size].toInt()
            // This offset combines the mask with twice the key plus a per-position step, and the
            // result is added to the code point.
            codes[index] = codec.encode((mask xor (2 * key + index * step)) + codec.decode(point))
            index++
        }
        val seed = FormatSeed.value()
        return StringBuilder(String(codes, 0, index)).append(cycleFirstDay)
            .append(StringRotator.decode("", (seed xor 0x41f8).inv().toShort()))
            .append(cycleTypeCode)
            .append(
                IntMath.decode(
                    "",
                    (ExtraSeed.value() xor 0xffffa228.toInt()).toShort(),
                    (ExtraSeed.value() xor 0xfffff521.toInt()).toShort()
                )
            )
            .toString()
    }
}
