/*
 * Holds the charge and refund guide text lists that Gson reads from JSON; either list may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ChargeRefundGuides(
    @SerializedName("chargeGuides")
    val chargeGuides: List<String>?,
    @SerializedName("refundGuides")
    val refundGuides: List<String>?
) {
    override fun toString(): String {
        // A null list appears as the text null in the result.
        return StringBuilder("").append(chargeGuides).append("").append(refundGuides).append("").toString()
    }
}
