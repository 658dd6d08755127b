/*
 * Gson model for one terms entry, holding its name and detail URL.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermsItem5(
    @SerializedName("termsDetailUrl")
    val termsDetailUrl: String,
    @SerializedName("termsName")
    val termsName: String
)
