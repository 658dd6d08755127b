package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 간편결제 요청 데이터
 */
data class EasyPaymentRequest (

    @SerializedName("apiVersion")
    var apiVersion: String? = null,

    @SerializedName("chargeType")
    var chargeType: String? = null,

    @SerializedName("easyPaymentPgSeq")
    var easyPaymentPgSeq: Long? = 0,

    @SerializedName("useDirectDebitYn")
    var useDirectDebitYn: String? = null,

    @SerializedName("paymentReferenceKey")
    var paymentReferenceKey: String? = null,

    @SerializedName("paymentInflowPath")
    var paymentInflowPath: String? = null
)
