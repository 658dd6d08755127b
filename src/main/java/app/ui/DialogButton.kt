/*
 * Gson model for a dialog button; text and nextUrl may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DialogButton(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("nextUrl")
    var nextUrl: String? = null
)
