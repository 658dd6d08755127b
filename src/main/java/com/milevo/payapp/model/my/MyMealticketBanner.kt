/*
 * Holds a banner's text, link URL and type, parsed from JSON and passed between Android
 * components.
 */
package com.milevo.payapp.model.my

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable read and write code is generated from the three constructor properties.
 */
@Parcelize
data class MyMealticketBanner(
    @SerializedName("text") val text: String,
    @SerializedName("linkUrl") val linkUrl: String,
    @SerializedName("type") val type: String
) : Parcelable
