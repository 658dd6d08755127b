/*
 * Holds one coupon sorting option that Gson reads from sortingTypeCode and sortingTypeName, plus a
 * mutable check flag that the CheckableView methods set and read. The flag counts in equality,
 * hashing, text form and parcelling, alongside the code and name.
 */
package com.milevo.payapp.menu.coupon.renewal.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.CheckableView
import app.ui.CouponSortingTypeCreator
import com.google.gson.annotations.SerializedName

data class CouponSortingType(
    @SerializedName("sortingTypeCode")
    val code: String,
    @SerializedName("sortingTypeName")
    val name: String,
    private var checked: Boolean = false
): Parcelable , CheckableView {

    companion object {
        @JvmField
        val CREATOR = CouponSortingTypeCreator()

        /**
         * One shared unchecked instance, so calling setChecked on it changes it for every holder.
         */
        @JvmField
        val INVALID_SORTING_TYPE = CouponSortingType("", "")
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun isChecked(): Boolean = checked

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is CouponSortingType) {
            // Two options with the same code and name but a different check state are unequal.
            code == other.code && name == other.name && checked == other.checked
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String {
        // Parts are joined with no separator, e.g. code "A1", name "Price", unchecked gives
        // "A1Pricefalse".
        return StringBuilder().append(code).append(name).append(checked)
            .toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        // The flag is stored as 1 or 0 after the two strings, and the Parcel must be read back in
        // this same order.
        parcel.writeInt(if (checked) 1 else 0)
    }
}
