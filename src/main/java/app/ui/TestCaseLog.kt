package app.ui

import com.google.gson.annotations.SerializedName

/**
 * TestCaseLog
 */
data class TestCaseLog(
    @SerializedName("tcId") val testCaseId: Int = 0,
    @SerializedName("msg") val msg: String = "",
    @SerializedName("len") val length: Int = 0
)
