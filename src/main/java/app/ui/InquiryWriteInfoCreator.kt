/*
 * Restores InquiryWriteInfo from a Parcel through its Parcel constructor, and allocates
 * null-filled arrays of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.model.support.inquiry.write.InquiryWriteInfo

class InquiryWriteInfoCreator : Parcelable.Creator<InquiryWriteInfo> {
    public override fun createFromParcel(parcel: Parcel): InquiryWriteInfo {
        return InquiryWriteInfo(parcel)
    }

    public override fun newArray(size: Int): Array<InquiryWriteInfo?> {
        return arrayOfNulls(size)
    }
}
