package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Banner image URL together with its scheme URL.
 */
data class BannerInfo2(
    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("schemeUrl")
    val schemeUrl: String,
) : ReceiveListCustom()
