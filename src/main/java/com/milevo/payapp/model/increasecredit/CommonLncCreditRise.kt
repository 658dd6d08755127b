/*
 * Holds the caution strings parsed from the mainCautions key and writes them to a Parcel with
 * writeStringList. Its CREATOR is a CreditRiseCreator.
 */
package com.milevo.payapp.model.increasecredit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.CreditRiseCreator

data class CommonLncCreditRise(
        @SerializedName("mainCautions")
        val mainCautions: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(mainCautions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = CreditRiseCreator()
    }
}
