/*
 * Holds one support inquiry question as a list item of detail-content type that can be passed
 * through an Android Parcel. The six string fields are written in declaration order and read back
 * in that same order by the Parcel constructor, and getCategoryName joins the two category names
 * with a decoded separator.
 */
package com.milevo.payapp.model.support.inquiry

import android.os.Parcel
import android.os.Parcelable
import app.ui.InquiryAnswerItem
import app.ui.InquiryDetailTypes
import app.ui.KeySeedProvider
import app.ui.SeedProvider3
import app.ui.StringDecoderR
import app.ui.TextDecoder

data class InquiryDetailQuestion @JvmOverloads constructor(
    val questionSeq: String? = "",
    val registrationYmdt: String? = "",
    val questionContent: String? = "",
    val serviceCategoryName: String? = "",
    val questionCategoryName: String? = "",
    val paycoNoticeYn: String? = TextDecoder.decode("", (KeySeedProvider.seed() xor 0x1fca).toShort())
) : InquiryAnswerItem(), Parcelable {

    init {
        // Runs for every constructor path, including parcel restores, so each instance is tagged
        // as detail content.
        itemType = InquiryDetailTypes.ITEM_TYPE.DETAIL_CONTENT
    }

    /**
     * Reads must stay in the same order as writeToParcel, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    fun getCategoryName(): String {
        // A null category name becomes the text "null" in the joined result.
        return serviceCategoryName + StringDecoderR.decode("", (SeedProvider3.seed() xor 0x4abd).toShort()) + questionCategoryName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionSeq)
        parcel.writeString(registrationYmdt)
        parcel.writeString(questionContent)
        parcel.writeString(serviceCategoryName)
        parcel.writeString(questionCategoryName)
        parcel.writeString(paycoNoticeYn)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android uses to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<InquiryDetailQuestion> {
        override fun createFromParcel(parcel: Parcel): InquiryDetailQuestion {
            return InquiryDetailQuestion(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDetailQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
