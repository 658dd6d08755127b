/*
 * Gson-mapped pair of a "sendmoney" history item and an "edocument" entry; either may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DeliveryOptions(
    @SerializedName("sendmoney")
    var sendMoney: SendMoneyHistoryItem?,
    @SerializedName("edocument")
    var eDocument: UncheckedDocumentInfo?
)
