/*
 * Carries one piece of a term's detail text with its display font size in dp, filled by Gson
 * through the serialized names. It writes title, message and size with no count or header, so a
 * parent term can nest it inline, and the CREATOR must read the same three values in that order.
 */
package com.milevo.payapp.model.couponsharepoint

import android.os.Parcel
import android.os.Parcelable
import app.ui.CouponSharePointTermDetailCreator
import com.google.gson.annotations.SerializedName

data class CommonLncCouponSharePointTermDetail(
    @JvmField
    @SerializedName("title")
    val title: String,
    @JvmField
    @SerializedName("message")
    val message: String,
    @JvmField
    @SerializedName("fontSizeDp")
    val fontSizeDp: Int
) : Parcelable {

    fun getTitle(): String {
        return title
    }

    fun getMessage(): String {
        return message
    }

    fun getFontSizeDp(): Int {
        return fontSizeDp
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(fontSizeDp)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonLncCouponSharePointTermDetail> = CouponSharePointTermDetailCreator()
    }
}
