/*
 * Holds one payment gateway entry read from JSON through Gson field names. Its two checks
 * upper-case a flag with Locale.ROOT, so the result does not depend on the device language.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Every property defaults to null, so a JSON object that lacks a key leaves that property null.
 */
data class PaymentGatewayInfo(
    @SerializedName("name") val name: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("pinNo") val pinNo: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("pgCode") val pgCode: String? = null,
    @SerializedName("easyPaymentPgSeq") val easyPaymentPgSeq: String? = null,
    @SerializedName("allianceYn") val allianceYn: String? = null,
    @SerializedName("state") val state: String? = null,
) {
    fun isAlliance(): Boolean = allianceYn?.uppercase(Locale.ROOT) == ""

    fun isTargetState(): Boolean = state?.uppercase(Locale.ROOT) == ""
}
