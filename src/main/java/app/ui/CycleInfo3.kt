/*
 * Holds one cycle's description, type code, numeric type value, and start and end dates, read from
 * JSON by Gson under matching serialized names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CycleInfo3(
    @SerializedName("cycleDescription")
    val cycleDescription: String,
    @SerializedName("cycleTypeCode")
    val cycleTypeCode: String,
    @SerializedName("cycleTypeValue")
    val cycleTypeValue: Int,
    @SerializedName("startYmd")
    val startYmd: String,
    @SerializedName("endYmd")
    val endYmd: String
) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
