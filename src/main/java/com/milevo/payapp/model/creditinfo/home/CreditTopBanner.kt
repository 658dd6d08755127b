/*
 * Holds a banner's text, button label, link and image URL, read from JSON by Gson and passed
 * between Android components as a Parcelable.
 */
package com.milevo.payapp.model.creditinfo.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills btnTitle from the JSON key buttonTitle, and Parcelize generates the parceling code
 * for all five declared non-null strings.
 */
@Parcelize
data class CreditTopBanner(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttonTitle") val btnTitle: String, // 버튼에 들어가는 타이틀
    @SerializedName("url") val url: String,
    @SerializedName("imageUrl") val imageUrl: String,
) : Parcelable
