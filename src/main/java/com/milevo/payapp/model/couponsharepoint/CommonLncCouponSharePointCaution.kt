/*
 * Holds one caution block (title, importance flag, dot-text list) deserialized by Gson and passed
 * between Android components as a Parcelable. The parcel constructor reads fields in the order
 * writeToParcel writes them: title, flag as an int, list size, then each item through the item
 * type's own CREATOR.
 */
package com.milevo.payapp.model.couponsharepoint

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommonLncCouponSharePointCaution(
    @SerializedName("title")
    val title: String,
    @SerializedName("isImportant")
    val isImportant: Boolean,
    @SerializedName("dotTextList")
    val dotTextList: List<CommonLncCouponSharePointDotText>
) : Parcelable {
    /**
     * A null title read back becomes "" so the non-null property still holds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt() == 1,
        mutableListOf<CommonLncCouponSharePointDotText>().apply {
            // The count written ahead of the items says how many item reads follow; a mismatch
            // would misalign every later read.
            val listSize = parcel.readInt()
            for (idx in 0 until listSize) {
                add(CommonLncCouponSharePointDotText.CREATOR.createFromParcel(parcel))
            }
        })

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Written as 1 or 0, which the == 1 check turns back into the flag.
        parcel.writeInt(if (isImportant) 1 else 0)
        parcel.writeInt(dotTextList.size)
        dotTextList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommonLncCouponSharePointCaution> {
        override fun createFromParcel(parcel: Parcel): CommonLncCouponSharePointCaution {
            return CommonLncCouponSharePointCaution(parcel)
        }

        override fun newArray(size: Int): Array<CommonLncCouponSharePointCaution?> {
            return arrayOfNulls(size)
        }
    }

}
