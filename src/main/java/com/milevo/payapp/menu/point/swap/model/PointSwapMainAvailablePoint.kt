/*
 * Holds one partner point type's swap status and optional available amount, join URL and alert,
 * read from JSON by Gson through the serialized names and passable between Android components.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so a new property is
 * carried automatically.
 */
@Parcelize
data class PointSwapMainAvailablePoint(
    @SerializedName("partnerPointTypeCode") val partnerPointTypeCode: String,
    @SerializedName("statusCode") val statusCode: String,
    @SerializedName("statusText") val statusText: String,
    @SerializedName("availableAmount") val availableAmount: Long?,
    @SerializedName("joinUrl") val joinUrl: String?,
    @SerializedName("alert") val alert: Alert?
) : Parcelable
