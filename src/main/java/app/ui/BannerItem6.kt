/*
 * Holds one banner's text, image, link, event name and optional exposure data read from JSON by
 * Gson, with checks for which parts are present.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class BannerItem6(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = "",
    @SerializedName("buttonLabel")
    val buttonLabel: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("gaEventName")
    val gaEventName: String? = "",
    @SerializedName("exposure")
    val exposure: SummaryItem? = null
) {
    /**
     * Null and empty count alike here, so a field missing from the JSON or sent as "" reads as
     * absent.
     */
    fun hasTitle(): Boolean = !title.isNullOrEmpty()

    fun hasSubtitle(): Boolean = !subtitle.isNullOrEmpty()

    fun hasButtonLabel(): Boolean = !buttonLabel.isNullOrEmpty()

    fun hasImageUrl(): Boolean = !imageUrl.isNullOrEmpty()

    fun hasExposure(): Boolean = exposure != null
}
