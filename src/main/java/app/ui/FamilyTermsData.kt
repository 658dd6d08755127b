/*
 * Gson model for the terms response. termsList is filled from the "termsList" key and defaults to
 * an empty list.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FamilyTermsData(
    @SerializedName("termsList")
    var termsList: List<AgreementTermItem> = mutableListOf()
)
