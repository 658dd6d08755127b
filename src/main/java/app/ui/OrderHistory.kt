/*
 * Gson-mapped holder of a history URL and last order, either possibly null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class OrderHistory(
    @SerializedName("historyUrl") val historyUrl: String?,
    @SerializedName("lastOrder") val lastOrder: OrderRecord?
)
