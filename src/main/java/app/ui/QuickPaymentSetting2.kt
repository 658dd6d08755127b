/*
 * Gson model mapping the JSON field quickPaymentYn, defaulting to an empty string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class QuickPaymentSetting2(
	@SerializedName("quickPaymentYn") val quickPaymentYn: String = ""
)
