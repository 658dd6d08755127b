/*
 * Holds one cycle record read by Gson, binding each same-named JSON field to a string property,
 * with start and end kept as raw strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CycleInfo(
    @SerializedName("cycleDescription")
    val cycleDescription: String,
    @SerializedName("cycleTypeCode")
    val cycleTypeCode: String,
    @SerializedName("cycleTypeValue")
    val cycleTypeValue: String,
    @SerializedName("startYmd")
    val startYmd: String,
    @SerializedName("endYmd")
    val endYmd: String,
)
