/*
 * Holds an alert title and message that Gson maps from fields named title and message and that can
 * pass between Android components as a Parcelable.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel): Alert {
            return Alert(parcel)
        }

        override fun newArray(size: Int): Array<Alert?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes, title then message; a null string read becomes
     * an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }
}
