package cq

import com.google.gson.annotations.SerializedName

data class AccountEntry (
    /** BI 이미지 URL */
    @SerializedName("biImageUrl") val biImageUrl: String,

    /** 최소 충전 금액 */
    @SerializedName("chargeMinAmt") val chargeMinAmt: Int,

    /** 기업 코드 */
    @SerializedName("corporationCode") val corporationCode: String,

    /** 기업 이름 */
    @SerializedName("corporationName") val corporationName: String,

    /** 간편결제 PG 순번 */
    @SerializedName("easyPaymentPgSeq") val easyPaymentPgSeq: String,

    /** 포맷된 핀 번호 */
    @SerializedName("formattedPinNo") val formattedPinNo: String,

    /** 결제 수단 종류 */
    @SerializedName("paymentMethodKind") val paymentMethodKind: String,

    /** 결제 수단 이름 */
    @SerializedName("paymentMethodName") val paymentMethodName: String ,

    /** pg 코드 */
    @SerializedName("pgCode") val pgCode: String,

    @SerializedName("safetyLockYN") val safetyLockYN:String,

    /** 제휴 배지 이미지 URL */
    @SerializedName("allianceBadgeImageUrl") val allianceBadgeImageUrl: String
){
    companion object{
        const val NO_FLAGS = 0

    }
}
