/*
 * List item mapped by Gson that holds banner data and an open state, and uses the category-title
 * view type.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class CustomInfoItem(
    @SerializedName("custom_info")
    val customInfo: BannerData,
    @SerializedName("custom_isOpened")
    var opened: Boolean
) : ViewItem(LookupAdapter.ViewType.CATEGORY_TITLE.value), ToggleStateHolder {

    /**
     * The ToggleStateHolder enabled state is the same value as the serialized custom_isOpened
     * field.
     */
    override fun isEnabled(): Boolean {
        return opened
    }

    override fun setEnabled(flag: Boolean) {
        opened = flag
    }
}
