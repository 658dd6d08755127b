/*
 * Holds one inquiry question's label, hint, line mode and input settings. Gson fills it by the
 * serialized names, and Android passes it between components as a Parcelable. The Parcel
 * constructor and writeToParcel must keep the label, hint, single-line order.
 */
package com.milevo.payapp.model.support.inquiry.write

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.InquiryQuestionFormCreator

data class InquiryQuestionForm @JvmOverloads constructor(
        @SerializedName("label")
        val label: String? = "",
        @SerializedName("hint")
        val hint: String? = "",
        @SerializedName("isSingleLine")
        val isSingleLine: Boolean = true,

        val code:String="",
        val required:Boolean = false,
        val description:String = "",
        val length:Int = 1000

) : Parcelable {
    /**
     * Reads back in write order, and every other parameter takes its default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(hint)
        // Stores the flag as 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isSingleLine) 1 else 0)
        // Written after the fields read back by the Parcel constructor, which does not restore it
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = InquiryQuestionFormCreator()
    }
}
