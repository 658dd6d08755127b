/*
 * Rebuilds InquiryQuestionForm objects from a Parcel by handing the parcel to the form's own
 * constructor, and allocates null-filled arrays of them.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.support.inquiry.write.InquiryQuestionForm

class InquiryQuestionFormCreator : Parcelable.Creator<InquiryQuestionForm> {
    override fun createFromParcel(parcel: Parcel): InquiryQuestionForm {
        return InquiryQuestionForm(parcel)
    }

    override fun newArray(size: Int): Array<InquiryQuestionForm?> {
        return arrayOfNulls(size)
    }
}
