package app.ui

import com.google.gson.annotations.SerializedName

/* 마일리지 정보 응답 */
data class MileageSummary2(
    /** 정산 년월 */
    @SerializedName("basisYm")
    val basisYm: String,
    /** 마일리지 적립 정보 */
    @SerializedName("summaryMileageInfoList")
    val summaryMileageInfoList: List<TradeMileageItem>?,
)
