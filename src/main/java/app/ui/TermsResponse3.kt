/*
 * Gson model holding a nullable terms list read from "list".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TermsResponse3(
    @SerializedName("list")
    val terms: List<TermsItem2>?
)
