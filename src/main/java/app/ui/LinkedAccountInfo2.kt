/*
 * Holds a linked-account entry that Gson parses from JSON, and derives display text from it: flags
 * for a non-empty label and URL, and a message chosen by isLinked.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.annotations.SerializedName
import com.milevo.payapp.PaycoApplication

data class LinkedAccountInfo2(
    @SerializedName("buttonLabel")
    val buttonLabel: String? = "",
    
    @SerializedName("url")
    val url: String? = "",
    
    @SerializedName("isLinked")
    val isLinked: Boolean = false
) {
    val isButtonLabelNotEmpty: Boolean
        get() = !buttonLabel.isNullOrEmpty()

    val isUrlNotEmpty: Boolean
        get() = !url.isNullOrEmpty()

    val linkMessage: String
        get() = if (isLinked) {
            // When linked, a null label gives an empty message rather than a formatted one.
            buttonLabel?.let {
                PaycoApplication.instance.getString(R.string.payco_main_point_info_view_linked_account_message, it)
            }.orEmpty()
        } else {
            PaycoApplication.instance.getString(R.string.payco_main_point_info_view_not_linked_account_message)
        }
    
}
