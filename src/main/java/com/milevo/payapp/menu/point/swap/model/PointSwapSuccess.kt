/*
 * Holds a partner point type code, its name and a swap amount text, filled from JSON by Gson under
 * the annotated keys, and moves them through Android parcels. An integer-coded dispatch routes
 * calls to the fields and methods, and dispatcher packs the three strings into a
 * PartnerAmountInfo.
 */
package com.milevo.payapp.menu.point.swap.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.Dispatchable2
import app.ui.PartnerAmountInfo
import app.ui.PointSwapSuccessCreator

data class PointSwapSuccess(
    @SerializedName("partnerPointTypeCode")
    val partnerPointTypeCode : String ,
    @SerializedName("partnerPointTypeName")
    val partnerPointTypeName : String ,
    @SerializedName("pointSwapAmountText")
    val pointSwapAmountText : String
) :Parcelable , Dispatchable2 {

    // Maps an operation code to the member it stands for.
    override fun dispatch(operator: Int, vararg args: Any?): Any? = when (operator % 12130) {
        // Only the remainder modulo 12130 counts, so 12131 also yields the code, while a negative
        // operator leaves a negative remainder and falls to null.
        1, 4 -> partnerPointTypeCode
        2, 5 -> partnerPointTypeName
        3, 6 -> pointSwapAmountText
        2465 -> describeContents()
        2794 -> equals(args[0])
        6430 -> hashCode()
        10768 -> toString()
        11200 -> dispatcher()
        // Yields null because writeToParcel returns nothing.
        11391 -> {
            writeToParcel(args[0] as Parcel, args[1] as Int)
            null
        }
        else -> null
    }

    /**
     * Name and amount are passed by position, the code by parameter name.
     */
    override fun dispatcher(): PartnerAmountInfo  = PartnerAmountInfo( partnerPointTypeName, pointSwapAmountText, partnerPointTypeCode =  partnerPointTypeCode)

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The strings are written in this fixed order, which any reader of the parcel must follow.
        parcel.writeString(partnerPointTypeCode)
        parcel.writeString(partnerPointTypeName)
        parcel.writeString(pointSwapAmountText)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointSwapSuccess> = PointSwapSuccessCreator()
    }
}
