/*
 * Holds one cycle record read by Gson, mapping the JSON keys onto shorter property names and
 * keeping startYmd and endYmd as raw strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CycleInfo2(
    @SerializedName(value = "cycleDescription") val description: String,
    @SerializedName(value = "cycleTypeCode") val typeCode: String,
    @SerializedName(value = "cycleTypeValue") val typeValue: Int,
    @SerializedName(value = "startYmd") val startYmd: String,
    @SerializedName(value = "endYmd") val endYmd: String
) {

    /**
     * Joins description, typeCode and typeValue with no separator, then inserts a string decoded
     * at runtime before startYmd and another after endYmd.
     */
    override fun toString(): String = "${description}${typeCode}${typeValue}${ByteUtils4.decodeTextAlt("", (RegisterBank.computeIntHash() xor 0x282E).toShort())}${startYmd}${endYmd}${app.ui.ApkCertLoader.decodeString("", RandomGenerator.getSeedInt().let { (0x1748 and it) or (it.inv() and 0x1748.inv()) }.toShort())}"

}
