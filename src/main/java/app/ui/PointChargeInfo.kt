package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 포인트 충전 화면에서 사용하는 데이터
 */
data class PointChargeInfo(
        @SerializedName("point_charge_main_info1") val mainInfo1: ChargeInfoLine,
        @SerializedName("point_charge_main_info2") val mainInfo2: AlertContent,
        @SerializedName("point_charge_main_title") val mainTitle: DialogMessage2,
        @SerializedName("point_auto_charge_main_info") val autoChargeMainInfo: CautionInfo?)
