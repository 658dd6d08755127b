package app.ui

import com.google.gson.annotations.SerializedName

/**
 * SelectInfoRequest
 */
data class SelectInfoRequest(
    @SerializedName("selectInfo") val selectInfo: FeeDescription
)
