/*
 * Gson model with an optional title and link; JSON fields that are absent stay null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CompanyInfoItem(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("link")
    val link: LinkContent? = null
)
