/*
 * List item whose header name Gson fills from the custom_header_name JSON key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class CustomHeaderItem(viewType: Int,
        @SerializedName("custom_header_name") val customHeaderName: String) : ViewItem(viewType) {
    companion object {
        const val VIEW_TYPE_DEFAULT: Int = 0
    }
}
