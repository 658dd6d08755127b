/*
 * Holds a Gson-mapped caution list and a bottom sheet, and writes both into a Parcel, while
 * reading back is delegated to the creator object.
 */
package com.milevo.payapp.menu.point.card.configuration.cancel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.CommonLncPointCardCancelCreator

/**
 * 포인트 카드 탈퇴 정보 (주의 사항 목록, 하단 시트)
 */
data class CommonLncPointCardCancel(
        @SerializedName("cautionList")
        val cautionList: List<String>? = null,
        @SerializedName("bottomSheet")
        val bottomSheet: CommonPointCardCancelBottomSheet = CommonPointCardCancelBottomSheet()

):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(cautionList)
        // The bottom sheet's fields follow the list in the same parcel with no marker between
        // them, so anything reading this parcel must use this exact order.
        bottomSheet.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<CommonLncPointCardCancel> by CommonLncPointCardCancelCreator()
}
