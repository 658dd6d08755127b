/*
 * Holds a test case id and its pass flag, mapped by Gson to the JSON fields tcId and testPassed.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CouponTestResult(
    @SerializedName("tcId")
    var tcId: Int = 0,
    @SerializedName("testPassed")
    var testPassed: Boolean = false
) {
    /**
     * Replaces the data class toString; the prefix, separator and suffix around the two values are
     * decoded from key values read on each call.
     */
    override fun toString(): String {
        val prefixSeed = SessionKey.value()
        val builder = StringBuilder(LabelCodec.decode("", ((prefixSeed or 0xffffc42c.toInt()) and (prefixSeed.inv() or (-15316).inv())).toShort())).append(tcId)
        val firstSeed = BuildKey.value()
        val secondSeed = BuildKey.value()
        return builder.append(
            PairCodec.decode(
                "",
                ((firstSeed or 0x7cfe) and (firstSeed.inv() or 31998.inv())).toShort(),
                (860.inv() and secondSeed or (secondSeed.inv() and 0x35c)).toShort()
            )
        ).append(testPassed)
            .append(StringCodec.unmask("", (DeviceKey.value() xor 0x7c37).toShort()))
            .toString()
    }
}
