/*
 * Parcelable creator for InquiryServiceCategory. It reads an instance through the model's Parcel
 * constructor and returns nullable arrays of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.support.inquiry.write.InquiryServiceCategory

class ServiceCategoryCreator : Parcelable.Creator<InquiryServiceCategory> {
    override fun createFromParcel(parcel: Parcel): InquiryServiceCategory {
        return InquiryServiceCategory(parcel)
    }

    override fun newArray(size: Int): Array<InquiryServiceCategory?> {
        return arrayOfNulls(size)
    }
}
