/*
 * Holds the result of an account search, read from JSON by Gson through the serialized names and
 * written into a Parcel so it can pass between Android components; a separate creator object
 * rebuilds it from that Parcel.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.ui.SearchAccountResultCreator

/**
 * The last three fields carry Expose(serialize = false), so Gson leaves them out of its output
 * when it is set to honour Expose; isConfirmedAccountHolder defaults to true.
 */
data class SearchAccountResult (
    @field:[SerializedName(value = "accountHolderName")]
    var accountHolderName: String,

    @field:[SerializedName(value = "bankCode")]
    var bankCode: String,

    @field:[SerializedName(value = "bankName")]
    var bankName: String,

    @field:[SerializedName(value = "fdsMessage")]
    val fdsMessage: FdsMessage?,

    @field:[SerializedName(value = "searchCnt")]
    val searchCnt: String?,

    @field:[SerializedName(value = "searchYmdt")]
    val searchYmdt: String?,
    @field:[Expose(serialize = false)]
    var exTradeAmt: Long,
    @field:[Expose(serialize = false)]
    var exAccountNo: String?,
    @field:[Expose(serialize = false)]
    var isConfirmedAccountHolder: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in a fixed order that the creator must read back identically, so a new field
     * needs a matching read in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountHolderName)
        dest.writeString(bankCode)
        dest.writeString(bankName)
        // A leading int flags whether the optional FDS message follows
        if (fdsMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fdsMessage.writeToParcel(dest, flags)
        }
        dest.writeString(searchCnt)
        dest.writeString(searchYmdt)
        dest.writeLong(exTradeAmt)
        dest.writeString(exAccountNo)
        // The Boolean is written as an int: 1 for true, 0 for false.
        dest.writeInt(if (isConfirmedAccountHolder) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAccountResult> = SearchAccountResultCreator()
    }
}
