/*
 * Holds a list of coupon category types and a list of sorting types, filled by Gson from the two
 * JSON keys named in the annotations and passed between Android components as a Parcelable.
 * CouponBoxFilterResultCreator has to read the parcel back in the order writeToParcel writes it.
 */
package com.milevo.payapp.menu.coupon.renewal.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.CouponBoxFilterResultCreator
import com.google.gson.annotations.SerializedName

data class CouponBoxFilterResult(@SerializedName("categoryTypeList") val categoryTypeList: List<CouponCategoryType>, @SerializedName("sortingTypeList") val sortingTypeList: List<CouponSortingType>) : Parcelable {
    val categoryTypes: List<CouponCategoryType>
        get() = categoryTypeList

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list goes out as its size and then its elements, so the reader knows how many
        // entries follow; two categories write 2, then two entries.
        dest.writeInt(categoryTypeList.size)
        for (couponCategoryType in categoryTypeList) {
            couponCategoryType.writeToParcel(dest, flags)
        }
        dest.writeInt(sortingTypeList.size)
        for (couponSortingType in sortingTypeList) {
            couponSortingType.writeToParcel(dest, flags)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CouponBoxFilterResult> = CouponBoxFilterResultCreator()
    }
}
