/*
 * Gson-mapped service terms: a disagree link, a service name and term items.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ServiceTerms(
    @SerializedName(value = "disagreeUrl")
    val disagreeUrl: String,
    @SerializedName(value = "serviceName")
    val serviceName: String,
    @SerializedName(value = "terms")
    val terms: List<TermsItem5>
) : BaseModel()
