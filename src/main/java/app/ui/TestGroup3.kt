/*
 * Gson-mapped test group holding an id and a list of DeviceInfo3 entries. Every parameter has a
 * default, so the class also gets a no-argument constructor, and equals and hashCode come from the
 * data class. toString puts a decoded prefix, tgId, a decoded separator, the list and a decoded
 * suffix together. Each decoded piece uses its own key and formula and is rebuilt on every call.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TestGroup3(
    @SerializedName("tgId")
    var tgId: Int = 0,
    @SerializedName("tests")
    var tests: ArrayList<DeviceInfo3> = arrayListOf()
) {
    override fun toString(): String {
        // Decode the prefix.
        val prefixKey = (OffsetKey.value() xor -28009).toShort().toInt()
        val prefixStep = (OffsetKey.value() xor -18539).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixCursor = CodePointCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.next()
            val codec = GlyphCodec.of(codePoint)
            prefixChars[prefixLength] =
                codec.fromCode(codec.toCode(codePoint) - (prefixKey + prefixLength) - prefixStep)
            prefixLength++
        }
        val builder = StringBuilder(String(prefixChars, 0, prefixLength)).append(tgId)
        // Decode the separator.
        val separatorKey = (OffsetKey.value() xor -19975).toShort().toInt()
        val separatorChars = IntArray("".length)
        val separatorCursor = CodePointCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.next()
            val codec = GlyphCodec.of(codePoint)
            separatorChars[separatorLength] =
                codec.fromCode((separatorLength xor separatorKey) + codec.toCode(codePoint))
            separatorLength++
        }
        // The list is appended through ArrayList.toString, which lists each DeviceInfo3 through
        // its own toString.
        builder.append(String(separatorChars, 0, separatorLength)).append(tests)
        // Decode the suffix.
        val suffixKey = (MaskKey.value() xor -5309).toShort().toInt()
        // The suffix source is a single character, so the loop below runs exactly once.
        val suffixChars = IntArray("\t".length)
        val suffixCursor = CodePointCursor("\t")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = GlyphCodec.of(codePoint)
            // The modulo wraps the index, so a longer source would reuse KeyTable values in a
            // cycle; here only index 0 is read.
            val tableValue = KeyTable.values[suffixLength % KeyTable.values.size].toInt()
            // The table entry is xored with twice the key plus the position before it is added to
            // the code.
            val mixed = tableValue xor (suffixKey + suffixKey + suffixLength)
            suffixChars[suffixLength] = codec.fromCode(mixed + codec.toCode(codePoint))
            suffixLength++
        }
        return builder.append(String(suffixChars, 0, suffixLength)).toString()
    }
}
