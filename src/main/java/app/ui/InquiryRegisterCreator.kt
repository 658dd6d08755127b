/*
 * Rebuilds InquiryRegister objects from a Parcel through its Parcel constructor, and makes the
 * null-filled arrays the Parcelable mechanism asks for.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.support.inquiry.write.InquiryRegister

class InquiryRegisterCreator : Parcelable.Creator<InquiryRegister> {

    override fun createFromParcel(parcel: Parcel): InquiryRegister {
        return InquiryRegister(parcel)
    }

    override fun newArray(size: Int): Array<InquiryRegister?> {
        return arrayOfNulls(size)
    }
}
