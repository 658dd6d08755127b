/*
 * Gson-mapped pair of an optional scheme URL and title, both null by default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SchemeInfo(
    @SerializedName("schemeUrl") val schemeUrl: String? = null,
    @SerializedName("title") val title: String? = null
)
