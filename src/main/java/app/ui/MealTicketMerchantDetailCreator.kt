/*
 * Rebuilds MealTicketMerchantDetail objects from a Parcel and supplies typed arrays for bulk
 * unparceling.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantDetail

/**
 * Parcelable creator for MealTicketMerchantDetail.
 */
class MealTicketMerchantDetailCreator : Parcelable.Creator<MealTicketMerchantDetail> {
    override fun createFromParcel(parcel: Parcel): MealTicketMerchantDetail {
        // Reads nine strings in constructor order. The writer must write them in exactly this
        // order and count, or every later field shifts.
        return MealTicketMerchantDetail(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        );
    }

    override fun newArray(size: Int): Array<MealTicketMerchantDetail?> {
        // The slots start null and are filled by the caller.
        return arrayOfNulls(size)
    }
}
