/*
 * Holds a fee amount and its guide text, filled from JSON by Gson.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FeeInfo(
    @SerializedName("feeAmt")
    val feeAmt: Int,
    @SerializedName("feeAmtGuideText")
    val feeAmtGuideText: String
)
