/*
 * Carries four strings read from JSON by Gson and makes them Parcelable. writeToParcel writes them
 * in field order, and CouponLinkButtonCreator has to read them in that same order because a Parcel
 * keeps no field names.
 */
package com.milevo.payapp.menu.coupon.renewal.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.BaseModel2
import app.ui.CouponLinkButtonCreator
import com.google.gson.annotations.SerializedName

data class CouponLinkButton(@SerializedName("detailUrl") val detailUrl: String, @SerializedName("title") val title: String, @SerializedName("loginType") val loginType: String, @SerializedName("linkType") val linkType: String) : BaseModel2(),Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detailUrl)
        dest.writeString(title)
        dest.writeString(loginType)
        dest.writeString(linkType)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CouponLinkButton> = CouponLinkButtonCreator()
    }
}
