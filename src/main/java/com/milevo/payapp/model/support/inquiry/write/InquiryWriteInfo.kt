/*
 * Carries the service categories offered when writing an inquiry and parcels them as one typed
 * list, which InquiryServiceCategory.CREATOR rebuilds.
 */
package com.milevo.payapp.model.support.inquiry.write

import android.os.Parcel
import android.os.Parcelable
import app.ui.InquiryWriteInfoCreator

data class InquiryWriteInfo(
    val serviceCategories: List<InquiryServiceCategory>? = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(InquiryServiceCategory.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If serviceCategories is null, createTypedArrayList reads it back as null rather than as
        // an empty list.
        parcel.writeTypedList(serviceCategories)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InquiryWriteInfo> = InquiryWriteInfoCreator()
    }
}
