/*
 * Holds one inquiry answer, read from JSON by Gson using the serialized names and passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must agree on field
 * order: an int, three strings, then one byte.
 */
package com.milevo.payapp.model.support.inquiry

import android.os.Parcel
import android.os.Parcelable
import app.ui.Attachment
import com.google.gson.annotations.SerializedName

data class InquiryAnswer(
    @SerializedName("answerSeq") val answerSeq: Int = -1,
    @SerializedName("answerContent") val answerContent: String? = "",
    @SerializedName("registrationYmdt") val registrationYmdt: String? = "",
    @SerializedName("registerName") val registerName: String? = "",
    @SerializedName("isNewAnswer") val isNewAnswer: Boolean = false,
    @SerializedName("attachments") val attachments: List<Attachment> = emptyList()
) : Parcelable {

    // Attachments are not parcelled and fall back to an empty list
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * Writes fields in the exact order the parcel constructor reads them, with isNewAnswer stored
     * as byte 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(answerSeq)
        writeString(answerContent)
        writeString(registrationYmdt)
        writeString(registerName)
        writeByte(if (isNewAnswer) 1 else 0)
    }
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds the static CREATOR field it needs when rebuilding instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<InquiryAnswer> {
        override fun createFromParcel(parcel: Parcel): InquiryAnswer = InquiryAnswer(parcel)

        /**
         * Slots start as null until the platform fills them.
         */
        override fun newArray(size: Int): Array<InquiryAnswer?> = arrayOfNulls(size)
    }
}
