/*
 * Rebuilds InquiryDetailAnswer objects from a Parcel through its Parcel constructor.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.support.inquiry.InquiryDetailAnswer

class InquiryDetailAnswerCreator : Parcelable.Creator<InquiryDetailAnswer> {
    override fun createFromParcel(parcel: Parcel): InquiryDetailAnswer {
        return InquiryDetailAnswer(parcel)
    }

    /**
     * Returns an array of the requested size, filled with nulls, for the parceling framework to
     * fill in.
     */
    override fun newArray(size: Int): Array<InquiryDetailAnswer?> {
        return arrayOfNulls(size)
    }
}
