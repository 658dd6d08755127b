/*
 * Gson-mapped alert payload carrying a message and a title.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AlertContent(
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String,
)
