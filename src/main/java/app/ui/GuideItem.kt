/*
 * Gson-mapped pair of nullable guide and name strings from matching JSON keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class GuideItem(
    @SerializedName("guide")
    val guide: String?,
    @SerializedName("name")
    val name: String?,
)
