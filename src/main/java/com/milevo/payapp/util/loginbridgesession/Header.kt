/*
 * Parcels a bridge session result header by hand, using an inline CREATOR that reads the three
 * values in the order they were written.
 */
package com.milevo.payapp.util.loginbridgesession

import android.os.Parcel
import android.os.Parcelable


/**
 * 로그인 브릿지 세션 발급 응답의 결과 머리말
 */
data class Header(
    val isSuccessful: Boolean,
    val resultCode: Int,
    val resultMessage: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean travels as an int, 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        parcel.writeInt(resultCode)
        parcel.writeString(resultMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = object : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // Kotlin evaluates arguments left to right, so the reads follow the write order:
                // flag, code, message.
                return Header(parcel.readInt() != 0, parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }
}
