/*
 * Gson-mapped pairing of party link info with reward point info, either of which may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PartyReward2(@SerializedName("party") val party: LinkInfo5?, @SerializedName("reward") val reward: RewardPointInfo?)
