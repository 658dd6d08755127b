/*
 * Gson model for one reward point text from JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RewardPointInfo2(
    @SerializedName("rewardPointText")
    val rewardPointText: String,
)
