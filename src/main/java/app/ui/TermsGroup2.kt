/*
 * A Gson model that maps the termsGroupCode JSON field.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermsGroup2(
    @SerializedName("termsGroupCode") var termsGroupCode: String? = null
)
