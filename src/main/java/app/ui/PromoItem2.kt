package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a single card entry, deserialized with Gson.
 */
data class PromoItem2(
    @SerializedName("description")
    val description: String = "",

    @SerializedName("gaEventName")
    val gaEventName: String = "",

    @SerializedName("imageUrl")
    val imageUrl: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("url")
    val url: String = "",
)
