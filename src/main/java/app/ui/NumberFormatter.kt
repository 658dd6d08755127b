/*
 * Formats numbers with DecimalFormat using patterns built at call time. Each method builds its
 * pattern either through a decoder helper or through a loop that shifts each code point within its
 * CharCodec index range by a seed-derived key. It then formats the number and appends a suffix:
 * the won resource, or a decoded string in formatInt.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import java.text.DecimalFormat

object NumberFormatter {
    fun formatInt(number: Int): String {
        val pattern = StringDecoderJ.decodeWithKeyA(
            "",
            (SeedProviderK.seedInt() xor 0x68ff).toShort(),
            (SeedProviderK.seedInt() xor 0x735b).toShort(),
        )
        val formatted = DecimalFormat(pattern).format(number)
        return "$formatted${StringDecoderN.decodeWithKey("", (SeedProviderQ.getSeedInt() xor -2974).toShort(), (SeedProviderQ.getSeedInt() xor 0xffffb512.toInt()).toShort())}"
    }

    fun formatIntWithWon(number: Int): String {
        val first = (SeedProviderQ.getSeedInt() xor -1531).toShort()
        val step = (SeedProviderQ.getSeedInt() xor 0xfffff4fa.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        // codes is sized in chars but index counts code points, so String(codes, 0, index) keeps
        // only the filled slots.
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val key = KeyTable.keys[index % KeyTable.keys.size]
            // The mask grows by step per position: first 3 and step 5 give 6, 11 and 16 at indexes
            // 0, 1 and 2.
            val mask = first + first + index * step
            codes[index] = codec.fromIndex((mask xor key.toInt()) + codec.toIndex(codePoint))
            index++
        }
        val pattern = String(codes, 0, index)
        // The suffix comes from resources reached through PaycoApplication.instance.
        return "${DecimalFormat(pattern).format(number)}${PaycoApplication.instance.getString(R.string.won)}"
    }

    fun formatLongWithWon(number: Long): String {
        val key = (SeedProviderT.seedInt() xor 0xffff8346.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracting key xor index gives each position a different shift from the same key.
            codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key.toInt() xor index))
            index++
        }
        val pattern = String(codes, 0, index)
        return "${DecimalFormat(pattern).format(number)}${PaycoApplication.instance.getString(R.string.won)}"
    }
}
