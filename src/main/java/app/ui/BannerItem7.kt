/*
 * Gson-mapped banner entry pairing an image URL with a scheme URL.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class BannerItem7(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("schemeUrl")
    val schemeUrl: String
)
