/*
 * Coupon category that Gson reads from categoryCode and categoryName, that a selectable list marks
 * as checked, and that is parcelled as code, then name, then a 1/0 flag; a reader has to consume
 * the values in that order.
 */
package com.milevo.payapp.menu.coupon.renewal.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.CheckableView
import app.ui.CouponCategoryCreator
import com.google.gson.annotations.SerializedName

/**
 * checked is a constructor property, so equals and hashCode compare it too: two categories with
 * the same code and name but different checked are unequal.
 */
data class CouponCategoryType(
    @SerializedName("categoryCode")
    val code: String?,
    @SerializedName("categoryName")
    val name: String?,
    private var checked: Boolean = false
) : Parcelable, CheckableView {

    companion object {
        @JvmField
        val CREATOR = CouponCategoryCreator()

        /**
         * One shared instance stands behind both getters below, so setChecked on it is seen by
         * every caller.
         */
        private val INVALID_CATEGORY_TYPE = CouponCategoryType("", "")

        @JvmStatic
        fun getInvalidCategoryType(): CouponCategoryType = INVALID_CATEGORY_TYPE

        @JvmStatic
        fun getDefault(): CouponCategoryType = INVALID_CATEGORY_TYPE
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun isChecked(): Boolean = checked

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(if (checked) 1 else 0)
    }
}
