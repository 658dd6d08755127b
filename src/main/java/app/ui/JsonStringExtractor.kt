/*
 * Turns a JSON object into one display string by calling the object as a function. The lookup goes
 * through an Elvis chain: a string under a primary key, then one under a fallback key, then the
 * app's empty_error resource text. Both keys are rebuilt from code points on each call.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import org.json.JSONObject

object JsonStringExtractor : (JSONObject) -> String {
    override fun invoke(json: JSONObject): String {
        return json.optString(primaryKey())
            ?: json.optString(fallbackKey())
            ?: PaycoApplication.instance.getString(R.string.empty_error)
    }

    // Decodes the key read first from the JSON object.
    private fun primaryKey(): String {
        val base = (BaseSeed.value() xor 0xffff8807.toInt()).toShort()
        val mask = (BaseSeed.value() xor -14890).toShort()
        // A string never has more code points than chars, so the array cannot overflow.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            // Each ordinal shifts by base + index − mask; for example, base 10, mask 4 at index 1
            // adds 7.
            codePoints[length] = mapper.fromOrdinal(base + length + mapper.toOrdinal(codePoint) - mask)
            length++
        }
        return String(codePoints, 0, length)
    }

    // Decodes the key read when the first one yields nothing.
    private fun fallbackKey(): String {
        val offset = (OffsetSeed.value() xor 0x7fda).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            // Each ordinal drops by offset + index; for example, offset 5 at index 2 subtracts 7.
            codePoints[length] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (offset + length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
