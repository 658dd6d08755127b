/*
 * Gson maps these JSON keys onto a banner item; only the name is non-null, and the image URL,
 * scheme and tag list may be absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class BannerItem4(
    @SerializedName("name")
    val name: String,
    @SerializedName("biImgUrl")
    val biImgUrl: String?,
    @SerializedName("detailScheme")
    val detailScheme: String?,
    @SerializedName("tagList")
    val tagList: List<String>?
) : BaseItem()
