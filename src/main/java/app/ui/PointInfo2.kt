/*
 * Gson model holding total and waiting point values as nullable strings.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointInfo2(
    @SerializedName("totalPoint") val totalPoint: String?,
    @SerializedName("waitingPoint") val waitingPoint: String?,
)
