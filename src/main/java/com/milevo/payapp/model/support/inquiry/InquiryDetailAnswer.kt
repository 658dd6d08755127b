/*
 * Holds one answer shown in an inquiry detail list and lets it pass through an Android Parcel. The
 * secondary constructor reads the fields back in the same order that writeToParcel writes them.
 */
package com.milevo.payapp.model.support.inquiry

import android.os.Parcel
import android.os.Parcelable
import app.ui.Attachment
import app.ui.InquiryAnswerItem
import app.ui.InquiryDetailTypes

/**
 * 문의 답변 Item
 */
data class InquiryDetailAnswer @JvmOverloads constructor(
    val answerSeq: Int = -1,
    val answerContent: String? = "",
    val registrationYmdt: String? = "",
    val isNewAnswer: Boolean = false,
    val attachments: List<Attachment> = emptyList()
) : InquiryAnswerItem(), Parcelable {
    /**
     * Runs for every constructor, including the Parcel one that delegates here, so each instance
     * is tagged as an answer item.
     */
    init {
        itemType = InquiryDetailTypes.ITEM_TYPE.ANSWER
    }

    // Attachments are not parcelled and fall back to an empty list.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answerSeq)
        parcel.writeString(answerContent)
        parcel.writeString(registrationYmdt)
        // The Boolean is stored as one byte, and the reader treats any non-zero byte as true.
        parcel.writeByte(if (isNewAnswer) 1 else 0)
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InquiryDetailAnswer> {
        override fun createFromParcel(parcel: Parcel): InquiryDetailAnswer {
            return InquiryDetailAnswer(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDetailAnswer?> {
            return arrayOfNulls(size)
        }
    }

}
