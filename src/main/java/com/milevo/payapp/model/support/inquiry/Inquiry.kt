/*
 * Models one customer inquiry with its answers and attachments, extending InquiryAnswerItem. All
 * twelve constructor fields are parcelled in one fixed order, which the Parcel constructor reads
 * back by position, and InquiryCreator supplies CREATOR.
 */
package com.milevo.payapp.model.support.inquiry

import android.os.Parcel
import android.os.Parcelable
import app.ui.InquiryAnswerItem
import app.ui.InquiryCreator

data class Inquiry(
    val inquiryId: String? = "",
    val subject: String? = null,
    val message: String? = null,
    val status: String? = null,
    val statusName: String? = null,
    val isNew: Boolean = false,
    val attachments: List<String>? = emptyList(),
    val answerList: List<InquiryAnswer>? = emptyList(),
    val typeCode: String? = null,
    val typeName: String? = null,
    val registeredDate: String? = null,
    val registeredTime: String? = null
) : InquiryAnswerItem(), Parcelable {

    /**
     * Arguments map to the primary constructor by position, so reordering this list or
     * writeToParcel silently swaps values such as subject and message.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createStringArrayList(),
        parcel.createTypedArrayList(InquiryAnswer.CREATOR),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(inquiryId)
        writeString(subject)
        writeString(message)
        writeString(status)
        writeString(statusName)
        // isNew travels as one byte, 1 or 0, and any non-zero byte reads back as true.
        writeByte(if (isNew) 1 else 0)
        writeStringList(attachments)
        writeTypedList(answerList)
        writeString(typeCode)
        writeString(typeName)
        writeString(registeredDate)
        writeString(registeredTime)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Inquiry> = InquiryCreator()
    }
}
