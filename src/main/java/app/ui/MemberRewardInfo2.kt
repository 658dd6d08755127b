/*
 * Carries five integer reward amounts, two grade-code strings and two integer counters, each
 * filled by Gson from the JSON key named in its SerializedName annotation, so renaming a property
 * does not change the key it reads.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class MemberRewardInfo2(
    @SerializedName("payReward") val payReward: Int,
    @SerializedName("chargeReward") val chargeReward: Int,
    @SerializedName("shoppingReward") val shoppingReward: Int,
    @SerializedName("trafficReward") val trafficReward: Int,
    @SerializedName("superSaveReward") val superSaveReward: Int,
    @SerializedName("memberGradeCd") val memberGradeCd: String,
    @SerializedName("nextMemberGradeCd") val nextMemberGradeCd: String,
    @SerializedName("needMoreGeneralOrderCnt") val needMoreGeneralOrderCnt: Int,
    @SerializedName("needMoreGeneralPaymentAmt") val needMoreGeneralPaymentAmt: Int
)
