/*
 * Carries a titled, Parcelable group of terms items parsed by Gson; the JSON key termsGroupCode
 * fills the termsGroupCod property.
 */
package com.milevo.payapp.model.home.financev2.terms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinanceIntegratedTerms(
    @SerializedName("title") val title: String? = "",
    @SerializedName("termsGroupCode") val termsGroupCod: String? = "",
    @SerializedName("termsList") val termsList: List<FinanceIntegratedTermsItem> = ArrayList()
) : Parcelable
