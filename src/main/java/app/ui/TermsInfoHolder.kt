/*
 * Gson wrapper for a nullable termsInfo field in a JSON response.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermsInfoHolder(
    @SerializedName("termsInfo")
    val termsInfo: Link2?
)
