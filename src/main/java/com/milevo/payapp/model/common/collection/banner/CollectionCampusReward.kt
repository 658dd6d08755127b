/*
 * A Banner subtype that Gson builds from JSON, pairing optional reward info with a store URL
 * string.
 */
package com.milevo.payapp.model.common.collection.banner

import app.ui.RewardInfo
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.common.banner.Banner

/**
 * rewardInfo is nullable, so callers must handle a missing value; storeUrl is declared non-null.
 */
data class CollectionCampusReward(
        @SerializedName("rewardInfo") val rewardInfo: RewardInfo?,
        @SerializedName("storeUrl") val storeUrl: String
): Banner()
