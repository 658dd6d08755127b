/*
 * Gson model for an API reply holding a nullable result code, message and data payload.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ApiResponse36(
    @SerializedName("rtn_cd")
    val resultCode: String?,
    @SerializedName("rtn_msg")
    val resultMessage: String?,
    @SerializedName("rtn_data")
    val resultData: ResultData?
)
