/*
 * Holds a dialog's message and title, which Gson maps from JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DialogMessage2(
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String
) {
    companion object {
        const val NO_FLAGS = 0
    }
}
