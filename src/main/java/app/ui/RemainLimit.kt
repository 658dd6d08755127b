/*
 * Gson model pairing a daily limit with the amount of it still remaining.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RemainLimit(
	@SerializedName("dayLimit")
	val dayLimit: Int,
	@SerializedName("dayRemaining")
	val dayRemaining: Int,
)
