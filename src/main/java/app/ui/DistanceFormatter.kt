/*
 * Formats the spherical distance between two coordinates as text and checks that a coordinate pair
 * lies within latitude and longitude bounds.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import kotlin.math.roundToInt

class DistanceFormatter {


    fun formatDistance(userLat: Double, userLng: Double, targetLat: Double, targetLng: Double): String {
        val distance = SphericalUtil.computeDistanceBetween(
            LatLng(userLat, userLng),
            LatLng(targetLat, targetLng)
        )

        // Below 1000 the whole number is shown truncated by toInt, so 999.7 becomes 999, followed
        // by a decoded suffix.
        return if (distance < 1000) {
            distance.toInt().toString() + StringDecoderR.decodeTextAlt("\'", (SecondarySeed.get() xor 7806).toShort())
        } else {
            // Divides by 1000 and rounds to one decimal: 12345 gives 12.345 * 10 = 123.45, rounded
            // to 123, then 12.3.
            val rounded = (distance / 1000f * 10).roundToInt() / 10f
            // Decode the text appended after the rounded value
            val key = (PrimarySeed.get() xor 0xfc3).toShort()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.forChar(codePoint)
                // Each output code is shifted by a KeyTable entry cycled by index, XORed with
                // twice the key plus the index.
                val mask = KeyTable.values[count % KeyTable.values.size].toInt() xor (key + key + count)
                codes[count] = mapper.fromCode(mask + mapper.toCode(codePoint))
                count++
            }
            rounded.toString() + String(codes, 0, count)
        }
    }

    fun isValidCoordinate(lat: Double?, lng: Double?): Boolean {
        // Bounds are strict, so exactly ±90 latitude or ±180 longitude fail, as does a null for
        // either value.
        return lat != null && lng != null && -90.0 < lat && lat < 90.0 && -180.0 < lng && lng < 180.0
    }
}
