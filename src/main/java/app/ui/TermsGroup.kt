package app.ui

import com.google.gson.annotations.SerializedName

/** Terms group with its title, group code and terms list. */
data class TermsGroup(
    @SerializedName("title") val title: String? = "",
    @SerializedName("termsGroupCode") val termsGroupCode: String? = "",
    @SerializedName("termsList") val termsList: List<TermsAgreement4> = ArrayList(),
)
