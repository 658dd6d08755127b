/*
 * Holds one open banking re-agreement term as parsed by Gson from the JSON keys below, and
 * presents it through AgreementItemBase as a single selectable leaf item with no sub-items.
 * Instances travel between Android components as Parcelables: writeToParcel writes the five fields
 * and CREATOR rebuilds them.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.OpenBankingReAgreeTermsCreator
import app.ui.AgreementItemBase
import com.google.gson.annotations.SerializedName

// 오픈뱅킹 재동의 약관
data class OpenBankingReAgreeTerms(
    @SerializedName("termsCode")
    val termsCode: String?,  //	약관 코드
    @SerializedName("termsName")
    val termsName: String?,  //	약관 명
    @SerializedName("termsDetailUrl")
    val termsDetailUrl: String?,  //	약관 상세 url
    @SerializedName("needSaveAgreeYn")
    val needSaveAgreeYn: String,  //	약관 저장 필요 여부
    @SerializedName("requiredAgreeYn")
    val requiredAgreeYn: String  //	약관 필수 동의 여부
) : AgreementItemBase(), Parcelable {

    /**
     * A null code becomes an empty string so callers never receive null; the name and URL getters
     * below follow the same rule.
     */
    override fun itemCode(): String = termsCode ?: ""

    override fun itemName(): String = termsName ?: ""

    override fun itemDetailUrl(): String = termsDetailUrl ?: ""

    override fun isNeedSaveAgree(): Boolean = needSaveAgreeYn == ""

    override fun isRequiredAgree(): Boolean = requiredAgreeYn == ""

    /**
     * Never a group or header, so each term is a leaf row.
     */
    override fun isSelectable(): Boolean = true

    override fun isGroup(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun describeContents() : Int = 0

    /**
     * The five strings are written in declaration order; CREATOR must read them back in exactly
     * this order, or the values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            it.writeString(termsCode)
            it.writeString(termsName)
            it.writeString(termsDetailUrl)
            it.writeString(needSaveAgreeYn)
            it.writeString(requiredAgreeYn)

        }
    }

    // 하위 약관 없음
    override fun subItems(): List<AgreementItemBase> {
        return emptyList()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenBankingReAgreeTerms> = OpenBankingReAgreeTermsCreator()
    }
}
