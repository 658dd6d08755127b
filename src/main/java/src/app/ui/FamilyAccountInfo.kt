package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 결제 옵션 설정
 * @property pgCode - PG사 코드
 * @property easyPaymentPgSeq - 간편결제 PG 순번
 * @property corporationCode - 발급사업자 코드
 * @property biImageUrl - 카드사 BI 이미지 url
 * @property chargeMinAmt - 결제 최소 가능 금액
 * @property isChecked - 선택 여부
 */
data class FamilyAccountInfo(
    @SerializedName("pgCode")
    val pgCode: String,
    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq: Long,
    @SerializedName("paymentMethodKind")
    val paymentMethodKind: String,
    @SerializedName("paymentMethodName")
    val paymentMethodName: String,
    @SerializedName("corporationCode")
    val corporationCode: String,
    @SerializedName("corporationName")
    val corporationName: String,
    @SerializedName("formattedPinNo")
    val formattedPinNo: String,
    @SerializedName("biImageUrl")
    val biImageUrl: String,
    @SerializedName("chargeMinAmt")
    val chargeMinAmt: Double,
    val isChecked: Boolean,
)
