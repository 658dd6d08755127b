/*
 * Holds a banner's description, logo image URL and title, read from the JSON keys named in the
 * SerializedName annotations.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class BannerItem2(
    @SerializedName("desc") val description: String,
    @SerializedName("logoImgUrl") val logoImgUrl: String,
    @SerializedName("title") val title: String
) {
    // 静的定数
    companion object {
        const val INITIAL_OFFSET = 0
    }
}
