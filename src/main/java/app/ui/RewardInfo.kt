/*
 * Gson-mapped reward entry holding the title and rewardDesc JSON fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RewardInfo(
    @SerializedName("title")
    val title: String,
    
    @SerializedName("rewardDesc")
    val rewardDesc: String
)
