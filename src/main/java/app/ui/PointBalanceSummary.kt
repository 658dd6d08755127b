/*
 * Holds a title and two preformatted point amount texts, read by Gson from JSON keys of the same
 * names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PointBalanceSummary(
    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "welfarePointAmountText")
    val welfarePointAmountText: String,

    @SerializedName(value = "paycoPointAmountText")
    val paycoPointAmountText: String
)
