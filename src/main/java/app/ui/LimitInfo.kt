package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 잔여 한도 정보 (일/월)
 */
data class LimitInfo(
    @SerializedName("remainDayLimit")
    val dayLimit: Int,

    @SerializedName("remainMonthLimit")
    val monthLimit: Int
)
