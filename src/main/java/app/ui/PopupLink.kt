/*
 * A popup link whose text, linkUrl and type are read by Gson from JSON keys of the same names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PopupLink(
    @SerializedName("text")
    val text: String,
    @SerializedName("linkUrl")
    val linkUrl: String,
    @SerializedName("type")
    val type: String
) {
    companion object {
        const val UNSET: Int = 0
    }
}
