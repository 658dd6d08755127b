/*
 * Holds three strings that Gson fills from the JSON keys named in each @SerializedName annotation.
 */
package com.milevo.payapp.model.campus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Kotlin parcelize plugin generates the Parcelable writing and CREATOR code from these
 * constructor properties.
 */
@Parcelize
data class CommonLncPointRewardCampus(
        @SerializedName("rewardHistoryEmpty") val rewardHistoryEmpty: String,
        @SerializedName("rewardAppbarTitle") val rewardAppbarTitle: String,
        @SerializedName("rewardSaveTooltip") val rewardSaveTooltip: String
): Parcelable
