/*
 * Holds the charge request fields that Gson reads and writes under the listed keys; pgCode
 * defaults to PgCode.DEFAULT.code when a caller omits it.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.ixdatro.payco.entity.payment.PgCode

data class ChargeRequest(
    @SerializedName("chargeMaxAmt")
    val chargeMaxAmt: Int?,
    @SerializedName("pgCode")
    val pgCode: String = PgCode.DEFAULT.code,
    @SerializedName("maskedPhoneNum")
    val maskedPhoneNum: String?,
    @SerializedName("reserveOrderNo")
    val reserveOrderNo: String?
)
