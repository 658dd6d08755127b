/*
 * Holds one welfare point entry that Gson fills from the JSON keys shown, and writes it to a
 * Parcel so Android can pass it between components, with unparceling handled by the attached
 * creator.
 */
package com.milevo.payapp.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.BaseModel
import app.ui.WelfarePointInfoCreator

data class MemberAppWelfarePointInfo (
    @SerializedName("pgCode") val pgCode: String,
    @SerializedName("cardImageUrl") val cardImageUrl: String,
    @SerializedName("pinNo") val pinNo: String?,
    @SerializedName("fullPinNo") val fullPinNo: String?,
    @SerializedName("name") val name: String,
    @SerializedName("point") val point: String
) : BaseModel(), Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Strings are written unkeyed in declaration order, so the creator must read all six back in
     * this exact order; pinNo and fullPinNo may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pgCode)
        parcel.writeString(cardImageUrl)
        parcel.writeString(pinNo)
        parcel.writeString(fullPinNo)
        parcel.writeString(name)
        parcel.writeString(point)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android's Parcelable loading looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MemberAppWelfarePointInfo> = WelfarePointInfoCreator()
    }
}
