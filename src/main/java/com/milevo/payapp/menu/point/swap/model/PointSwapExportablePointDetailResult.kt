/*
 * Holds one partner point type's exportable-point details, with fields filled from the JSON keys
 * named in the Gson annotations and the whole object passable as an Android Parcelable. The
 * display getters return their fields as stored, while the maximum input amount is recomputed from
 * the optional ratio info.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key inputMaxAmount lands in originInputMaxAmount; getAdjustedInputMaxAmount derives the
 * bounded maximum from it.
 */
@Parcelize
data class PointSwapExportablePointDetailResult(
    @SerializedName("partnerPointTypeCode")
    val partnerPointTypeCode: String,
    @SerializedName("totalPaycoPointAmountText")
    val totalPaycoPointAmountText: String,
    @SerializedName("remainLimitAmountText")
    val remainLimitAmountText: String,
    @SerializedName("remainLimitCountText")
    val remainLimitCountText: String,
    @SerializedName("inputMinAmount")
    val inputMinAmount: Long,
    @SerializedName("inputMaxAmount")
    val originInputMaxAmount: Long,
    @SerializedName("inputUnitAmount")
    val inputUnitAmount: Long,
    @SerializedName("partnerPointViewUnit")
    val partnerPointViewUnit: String,
    @SerializedName("partnerPointTypeName")
    val partnerPointTypeName: String,
    @SerializedName("partnerPointImageUrl")
    val partnerPointImageUrl: String,
    @SerializedName("noticeList")
    val cautions: List<String>,
    @SerializedName("partnerMemberInfoList")
    val partnerMemberInfoList: List<PartnerMemberInfo>?,
    @SerializedName("pointSwapUnitRatioInfo")
    val ratioInfo: PointSwapUnitRatioInfo?
) : Parcelable {
    /**
     * These getters add no formatting or conversion.
     */
    fun getDisplayPartnerPointTypeName(): String = partnerPointTypeName
    fun getDisplayInputMinAmount(): Long = inputMinAmount
    fun getDisplayInputUnitAmount(): Long = inputUnitAmount

    // Rounds the maximum amount down to a whole multiple of the swap ratio
    fun getAdjustedInputMaxAmount(): Long {
        // Without ratio info the raw maximum is returned unchanged.
        val ratioInfo = ratioInfo ?: return originInputMaxAmount
        // Integer division truncates at both steps: with maximum 1000, partner ratio 2 and payco
        // ratio 3, 1000*2/3 = 666, times 3 = 1998, divided by 2 = 999.
        return ((originInputMaxAmount * ratioInfo.partnerPointUnitRatio / ratioInfo.paycoPointUnitRatio) *
                ratioInfo.paycoPointUnitRatio) / ratioInfo.partnerPointUnitRatio
    }

    fun getDisplayTotalPaycoPointAmountText(): String = totalPaycoPointAmountText
    fun getDisplayPartnerPointTypeCode(): String = partnerPointTypeCode
}
