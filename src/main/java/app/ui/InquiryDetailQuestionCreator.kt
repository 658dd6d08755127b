/*
 * Recreates inquiry detail questions through their parcel constructor and supplies arrays of a
 * given size, as Parcelable requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.support.inquiry.InquiryDetailQuestion

object InquiryDetailQuestionCreator : Parcelable.Creator<InquiryDetailQuestion> {
    override fun createFromParcel(source: Parcel): InquiryDetailQuestion? {
        return InquiryDetailQuestion(source)
    }

    /**
     * Every slot starts out null.
     */
    override fun newArray(size: Int): Array<InquiryDetailQuestion?> {
        return arrayOfNulls(size)
    }
}
