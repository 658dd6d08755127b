/*
 * Gson-mapped guide data: JSON keys navTitle, list and guideText fill these nullable fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class GuideInfo(
    @SerializedName("navTitle") val appBarTitle: String?,
    @SerializedName("list") val list: List<PaymentItem>?,
    @SerializedName("guideText") val guideTextList: List<String>?
)
