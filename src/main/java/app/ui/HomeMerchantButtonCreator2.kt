/*
 * Rebuilds HomeMerchantButton objects from a Parcel and makes nullable arrays, as Parcelable
 * needs.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.HomeMerchantButton

/**
 * HomeMerchantButton 을 Parcel 에서 생성하는 Creator
 */
class HomeMerchantButtonCreator2 : Parcelable.Creator<HomeMerchantButton> {
    /**
     * Reads two strings in the order they were written; either may be null.
     */
    override fun createFromParcel(parcel: Parcel): HomeMerchantButton =
        HomeMerchantButton(parcel.readString(), parcel.readString())

    override fun newArray(size: Int): Array<HomeMerchantButton?> = arrayOfNulls(size)
}
