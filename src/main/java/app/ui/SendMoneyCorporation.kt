/*
 * Gson-mapped data class for a money-transfer institution. Every property is a nullable String, so
 * JSON keys that are absent come through as null instead of failing parsing.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SendMoneyCorporation(
    @SerializedName("corporationCode") val corporationCode: String?,
    @SerializedName("corporationName") val corporationName: String?,
    @SerializedName("shortPinNo") val shortPinNo: String?,
    @SerializedName("simpleLogoImageUrl") val simpleLogoImageUrl: String?,
    @SerializedName("allianceYn") val allianceYn: String?,
    @SerializedName("easyPaymentPgSeq") val easyPaymentPgSeq: String?
)
