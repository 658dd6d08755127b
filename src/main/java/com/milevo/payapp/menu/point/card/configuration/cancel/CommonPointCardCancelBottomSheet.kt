/*
 * Holds the title, subtitle and benefit texts for a bottom sheet, all defaulting to empty strings,
 * and writes them into a Parcel in declaration order.
 */
package com.milevo.payapp.menu.point.card.configuration.cancel

import android.os.Parcel
import android.os.Parcelable
import app.ui.CommonPointCardCancelBottomSheetCreator

/**
 * 포인트 카드 탈퇴 하단 시트 정보
 */
data class CommonPointCardCancelBottomSheet(
        val title:String = "",
        val subTitle:String = "",
        val benefitList:List<String> = arrayListOf("", "")
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeStringList(benefitList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonPointCardCancelBottomSheet> by CommonPointCardCancelBottomSheetCreator()
}
