/*
 * Gson body carrying one integer under the JSON key willSavePoint.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SavePointRequest(
    @SerializedName("willSavePoint")
    val willSavePoint: Int
)
