/*
 * Holds a fee amount and its guide text, read by Gson from the JSON keys feeAmt and
 * feeAmtGuideText.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * 수수료 정보를 정의한다.
 */
data class FeeAmountInfo(

    @SerializedName("feeAmt")
    val feeAmt: Int,

    @SerializedName("feeAmtGuideText")
    val feeAmtGuideText: String

) {
    companion object {
        const val NO_FLAGS = 0
    }
}
