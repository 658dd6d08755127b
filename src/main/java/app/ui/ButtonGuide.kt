/*
 * Gson model of a button name and its guide text lines, both nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ButtonGuide(
    @SerializedName("btnName")
    val btnName: String?,
    @SerializedName("guide")
    val guide: List<String>?
)
