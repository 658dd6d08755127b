/*
 * Holds one corporation record with its code, name, fee info, limit info, PIN string and logo URL,
 * and each Gson SerializedName ties a JSON key to the property of the same name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * When built from Kotlin without allianceYN, that property takes the empty string default.
 */
data class RemitCorporation(
    @SerializedName("corporationCode")
    val corporationCode: String,
    @SerializedName("corporationName")
    val corporationName: String,
    @SerializedName("easyPaymentPgSeq")
    val easyPaymentPgSeq: String,
    @SerializedName("sendMoneyFeeInfo")
    val sendMoneyFeeInfo: FeeInfo,
    @SerializedName("sendMoneyLimitAmountInfo")
    val sendMoneyLimitAmountInfo: PaymentLimit2,
    @SerializedName("shortPinNo")
    val shortPinNo: String,
    @SerializedName("simpleLogoImageUrl")
    val simpleLogoImageUrl: String,
    @SerializedName("allianceYN")
    val allianceYN: String = ""
)
