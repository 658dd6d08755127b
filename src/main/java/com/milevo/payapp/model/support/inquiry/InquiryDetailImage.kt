/*
 * Represents an attached-image entry in an inquiry answer list and carries it between components
 * as a Parcelable. The parcel constructor reads two ints and a byte in the order writeToParcel
 * writes them.
 */
package com.milevo.payapp.model.support.inquiry

import android.os.Parcel
import android.os.Parcelable

import app.ui.InquiryDetailTypes
import app.ui.InquiryAnswerItem

data class InquiryDetailImage @JvmOverloads constructor(
        val imageSeq: Int = -1,
        val questionSeq: Int = -1,
        val hasBottomSpace: Boolean = false
) : InquiryAnswerItem(), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    /**
     * Runs after every constructor, the parcel one included, so rebuilt items get back the
     * attached-image type without it being parcelled.
     */
    init {
        itemType = InquiryDetailTypes.ITEM_TYPE.ATTACHED_IMAGE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageSeq)
        parcel.writeInt(questionSeq)
        // Stored as 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (hasBottomSpace) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryDetailImage> {
        override fun createFromParcel(parcel: Parcel): InquiryDetailImage {
            return InquiryDetailImage(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDetailImage?> {
            return arrayOfNulls(size)
        }
    }

}
