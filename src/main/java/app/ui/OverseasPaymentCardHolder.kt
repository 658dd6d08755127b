/*
 * Holds a nullable PaymentBlockOptions that Gson reads from the JSON key overseasPaymentCard.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class OverseasPaymentCardHolder(
    @SerializedName("overseasPaymentCard")
    var overseasPaymentCard: PaymentBlockOptions?
)
