/*
 * Holds a card benefit banner's texts, image URLs and links as Gson-mapped nullable strings, plus
 * view flags. As an OpenStateHolder it exposes isOpened, which starts true, so the banner begins
 * expanded.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class CardBenefitBanner : ViewItem(), OpenStateHolder {
    @SerializedName("benefit")
    var benefit: String? = null

    @SerializedName("badgeImageUrl")
    var badgeImageUrl: String? = null

    @SerializedName("statusText")
    var statusText: String? = null

    @SerializedName("usingStatusText")
    var usingStatusText: String? = null

    @SerializedName("biImageUrl")
    var biImageUrl: String? = null

    @SerializedName("corporationName")
    var corporationName: String? = null

    @SerializedName("guideText")
    var guideText: String? = null

    @SerializedName("guideUrl")
    var guideUrl: String? = null

    @SerializedName("nextUrl")
    var nextUrl: String? = null

    /**
     * Starts false, and hideIndicator starts true, so unless the JSON sets them the button is
     * hidden and the indicator suppressed.
     */
    @SerializedName("custom_is_button_visible")
    var buttonVisible = false

    @SerializedName("custom_isOpened")
    override var isOpened = true

    @SerializedName("custom_hide_indicator")
    var hideIndicator = true
}
