/*
 * Gson-mapped notice button holding a label, analytics data, nested sub-notice and URL, all
 * nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class NoticeButtonInfo(
    @SerializedName("btnName")
    val btnName: String?,
    @SerializedName("gaData")
    val gaData: GaEventData?,
    @SerializedName("subNoticeInfo")
    val subNoticeInfo: ExpireNotice?,
    @SerializedName("url")
    val url: String?
)
