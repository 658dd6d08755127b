/*
 * Turns a URL or query string into an ordered map of keys and values. The input is URL-decoded
 * first, then cut into parts by a delimiter that is decoded at runtime, and each part is split
 * into key and value. Parsing happens only if the decoded text contains a runtime-decoded marker.
 * Any exception while splitting is caught and logged under logTag, so callers always get a map
 * back, possibly empty or partial.
 */
package app.ui

import android.net.Uri

class UrlQueryParser {
    @JvmField
    val logTag = ApkCertLoader.decodeString(s = "", offset = (SeedProvider3.computeIntHash() xor 0x4244).toShort())

    fun parseQueryString(queryString: String): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        val decodedString = Uri.decode(queryString)
        // If the decoded text is null or lacks the marker, the empty map is returned unchanged.
        if (decodedString != null && decodedString.contains(StringDecoderL.decodeWithShift(s = "", shift = (SecureSeed.randomInt() xor 0x319d).toShort()))) {
            try {
                // Keeps the text after the first '?', so "x?y" gives "y"; with no '?', indexOf
                // returns -1 and the +1 makes it 0, which keeps the whole string.
                val queryParts = decodedString.substring(decodedString.indexOf('?') + 1)
                val delimiter =
                    StringDecoderN.decodeWithOffset(s = "", offset = (SeedProviderT.computeIntHash() xor 0x674a.inv()).toShort(), key = (SeedProviderT.computeIntHash() xor 0x1ad4.inv()).toShort())
                val parts = queryParts.split(delimiter)
                for (part in parts) {
                    val seed = (SeedProviderT.computeIntHash() xor 0x8b9.inv()).toShort()
                    val step = (SeedProviderT.computeIntHash() xor 0x2025.inv()).toShort()
                    // Separator between key and value, decoded in place
                    val chars = IntArray("".length)
                    val cursor = TextCursor("")
                    var length = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextCodePoint()
                        val glyph = GlyphMap.forCodePoint(codePoint)
                        // Each output character depends on its position, because the seed is xored
                        // with length * step before the glyph ordinal is added.
                        chars[length] = glyph.charFor((seed.toInt() xor length * step) + glyph.ordinalOf(codePoint))
                        length++
                    }
                    val separator = String(chars, 0, length)
                    val separatorIndex = part.indexOf(separator)
                    // When the separator is missing, indexOf gives -1 and substring throws; the
                    // catch below ends the loop, and entries added before that stay in the map.
                    val key = part.substring(0, separatorIndex)
                    val encodedValue = part.substring(separatorIndex + 1)
                    // The value is URL-encoded again, so stored values are in encoded form while
                    // keys stay decoded.
                    val value = Uri.encode(encodedValue)
                    // A repeated key overwrites the earlier value but keeps its first position in
                    // the LinkedHashMap.
                    map[key] = value
                }
            } catch (exception: Exception) {
                // The log message is a decoded prefix followed by the original, undecoded input.
                val errorMessage =
                    StringBuilder(StringDecoderL.decodeWithKey(s = "", shift = (SeedProvider3.computeIntHash() xor 0x946).toShort(), default = (SeedProvider3.computeIntHash() xor 0x6258).toShort())).append(queryString)
                        .toString()
                ErrorLogger.errorf(logTag, errorMessage, exception.message)
            }
        }
        return map
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
