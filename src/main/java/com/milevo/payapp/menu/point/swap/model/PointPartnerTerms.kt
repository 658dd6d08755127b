/*
 * Holds one partner's point-swap terms as read from JSON by Gson, shows them as a list item of
 * view type 5, and flattens them into a Parcel. PointPartnerTermsCreator rebuilds the object, so
 * its reads must follow the write order used here.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.AgreementItemBase
import app.ui.PartnerTermsItem
import app.ui.PointPartnerTermsCreator
import app.ui.ViewItem
import com.google.gson.annotations.SerializedName

data class PointPartnerTerms(
    @SerializedName("partnerPointTypeCode") val partnerPointTypeCode: String,
    @SerializedName("partnerPointTypeName") val partnerPointTypeName: String,
    @SerializedName("menuBiImgUrl") val menuBiImgUrl: String,
    @SerializedName("termsTitle") val termsTitle: String,
    @SerializedName("termsList") val termsList: List<PointSwapTerms>,
    var checked: Boolean = true
) : ViewItem(), Parcelable {
    override fun getViewType(): Int = 5

    fun getPartnerTermsDelegate(): AgreementItemBase {
        return PartnerTermsItem(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partnerPointTypeCode)
        parcel.writeString(partnerPointTypeName)
        parcel.writeString(menuBiImgUrl)
        parcel.writeString(termsTitle)
        // The count goes before the terms so that a reader knows how many nested PointSwapTerms to
        // read back.
        parcel.writeInt(termsList.size)
        termsList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The checked flag is written last, after every term, as 1 or 0.
        parcel.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointPartnerTerms> = PointPartnerTermsCreator()
    }
}
