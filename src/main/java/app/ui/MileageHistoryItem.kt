/*
 * Holds one mileage history entry deserialized by Gson, with every field a nullable string, and
 * derives display dates from tradeYmdt. Each formatted getter decodes a parse pattern and an
 * output pattern at call time, parses the raw timestamp and reformats it in the Korean locale.
 * Nothing is cached, so every access repeats the decoding and parsing.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

data class MileageHistoryItem(
    @SerializedName("useMileage")
    val useMileage: String?,
    @SerializedName("usageRatio")
    val usageRatio: String?,
    @SerializedName("tradeMileage")
    val tradeMileage: String?,
    @SerializedName("tradeYmdt")
    val tradeYmdt: String?,
    @SerializedName("tradeName")
    val tradeName: String?
) {
    /**
     * Returns an empty string when tradeYmdt is null; otherwise converts it between two patterns
     * held in encoded form.
     */
    val formattedTradeYmdt: String
        get() = tradeYmdt?.let { dateString ->
            val outputFormat = SimpleDateFormat(ByteUtils2.decodeWithKey("", ((PcgRandom.seedInt() xor 0xffffb58c.toInt()).toShort()), ((PcgRandom.seedInt() xor 0xffff8a63.toInt()).toShort())), Locale.KOREA)
            // The input pattern is stored encoded and decoded code point by code point.
            val key = (CodecSeed.seedInt() xor 0xffff96f2.toInt()).toShort()
            // Sized by UTF-16 length, which is at least the code point count, so only the first
            // count entries are filled and used.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Each code point moves within its codec's index space by its position XORed with
                // key, e.g. position 2 with key 5 lowers the index by 7.
                codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (count xor key.toInt()))
                count++
            }
            // Parses the raw value with the decoded input pattern, then formats the result with
            // the output pattern.
            outputFormat.format(StringUtils2.parseDate(dateString, String(codePoints, 0, count)))
        } ?: ""

    val formattedTradeDate: String
        get() = tradeYmdt?.let { dateString ->
            // The output pattern is stored encoded and decoded code point by code point.
            val key = (DispatchSeed.seedInt() xor -23914).toShort()
            val offset = (DispatchSeed.seedInt() xor 0xffffa60b.toInt()).toShort()
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var count = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.of(codePoint)
                // Unlike the other getter, the shift is additive: position 3 raises the index by
                // key + offset + 3.
                codePoints[count] = codec.fromIndex(key + count + codec.toIndex(codePoint) + offset)
                count++
            }
            val outputFormat = SimpleDateFormat(String(codePoints, 0, count), Locale.KOREA)
            outputFormat.format(StringUtils2.parseDate(dateString, ShortKeyDecoder.decode("", ((DispatchSeed.seedInt() xor -18702).toShort()))))
        } ?: ""

    /**
     * Exposes the raw timestamp unchanged, null included, without any parsing.
     */
    val tradeYmdtDisplay: String?
        get() = tradeYmdt
}
