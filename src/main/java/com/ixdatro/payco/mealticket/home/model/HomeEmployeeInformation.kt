/*
 * Holds the home screen's employee and company details, read from JSON by Gson using the
 * @SerializedName keys and passed between Android components as a Parcelable. Parceling writes the
 * six nullable strings in a fixed order, and rebuilding goes through the companion's CREATOR.
 */
package com.ixdatro.payco.mealticket.home.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.HomeEmployeeInformationCreator
import app.ui.KeyTable
import app.ui.PayloadCodec
import com.google.gson.annotations.SerializedName

/**
 * 홈 화면 직원 정보
 *
 */
data class HomeEmployeeInformation(

    /**
     * 기업 BI URL
     */
    @SerializedName("companyBiUrl")
    val companyBiUrl: String? = null,

    /**
     * 직원 이름
     */
    @SerializedName("employeeName")
    val employeeName: String? = null,

    /**
     * 직원 번호
     */
    @SerializedName("employeeNo")
    val employeeNo: String? = null,

    /**
     * 직원 PAYCO ID
     */
    @SerializedName("employeePaycoId")
    val employeePaycoId: String? = null,

    /**
     * 기업 이름
     */
    @SerializedName("companyName")
    val companyName: String? = null,

    /**
     * 뷰 타입
     */
    @SerializedName("viewType")
    val viewType: String? = null
) : Parcelable {

    /**
     * Fields are written in declaration order, and the reader must read them back in this same
     * order or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyBiUrl)
        parcel.writeString(employeeName)
        parcel.writeString(employeeNo)
        parcel.writeString(employeePaycoId)
        parcel.writeString(companyName)
        parcel.writeString(viewType)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * A null or empty viewType returns false before the codec is called. Otherwise it is true only
     * when viewType equals the decoded string for key KeyTable.intValue() xor 0xff3, truncated to
     * a Short.
     */
    fun isViewTypeValid(): Boolean =
        !viewType.isNullOrEmpty() &&
            PayloadCodec.decodeString("", (KeyTable.intValue() xor 0xff3).toShort()) == viewType

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<HomeEmployeeInformation> = HomeEmployeeInformationCreator()
    }

}
