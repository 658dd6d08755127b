/*
 * Gson-mapped section model; the JSON key productList fills productInfoList, and absent keys leave
 * fields null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ProductSection(
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "imageUrl") val imageUrl: String? = null,
    @SerializedName(value = "productList") val productInfoList: List<MediaItem>? = null,
)
