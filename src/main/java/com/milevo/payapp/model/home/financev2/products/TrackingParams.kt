/*
 * Holds a product's tracking values as an immutable record, which Gson fills from the JSON keys
 * named in each annotation and which can travel between Android components as a Parcelable.
 */
package com.milevo.payapp.model.home.financev2.products

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so adding a property needs
 * no hand-written parcel code.
 */
@Parcelize
data class TrackingParams(
    @SerializedName("indicatorTypeCode")
    @Expose
    val indicatorTypeCode: String,
    @SerializedName("indicatorKey")
    @Expose
    val indicatorKey: String?,
    @SerializedName("referenceIndicatorTypeCode")
    @Expose
    val referenceIndicatorTypeCode: String?,
    @SerializedName("referenceIndicatorKey")
    @Expose
    val referenceIndicatorKey: String?,
    @SerializedName("inflowPath")
    @Expose
    val inflowPath: String
): Parcelable
