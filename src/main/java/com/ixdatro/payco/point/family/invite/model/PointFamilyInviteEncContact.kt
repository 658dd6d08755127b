/*
 * Holds two strings, encPhoneNo and memberTitle, bound by Gson to JSON keys of the same names and
 * passed between Android components as a Parcelable.
 */
package com.ixdatro.payco.point.family.invite.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.PointFamilyInviteContactCreator

data class PointFamilyInviteEncContact(
    @SerializedName("encPhoneNo") val encPhoneNo: String,
    @SerializedName("memberTitle") val memberTitle: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointFamilyInviteEncContact> = PointFamilyInviteContactCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings go out as encPhoneNo then memberTitle, so CREATOR must read them back in
        // that order or the two fields swap.
        parcel.writeString(encPhoneNo)
        parcel.writeString(memberTitle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
