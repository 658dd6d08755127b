/*
 * Holds a Gson-mapped response for an amount screen; only the nested TimeCheck can be written to
 * and read from an Android Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AmountState(
    @SerializedName("memberName") val memberName: String,
    @SerializedName("registerdAccountList") val accountList: List<SendMoneyCorporation>?,
    @SerializedName("sendMoneyNo") val sendMoneyNo: String,
    @SerializedName("timeCheck") var timeCheck: TimeCheck
) {
    data class TimeCheck(
        @SerializedName("imgUrl") val imgUrl: String,
        @SerializedName("title") val title: String,
        @SerializedName("checkTime") val checkTime: String,
        @SerializedName("description") val description: String,
        @SerializedName("inflowPath") val inflowPath: String
    ) : Parcelable {
        /**
         * Reads the five strings in the order writeToParcel writes them; a null string throws
         * NullPointerException through !!.
         */
        constructor(parcel: Parcel) : this(
            imgUrl = parcel.readString()!!,
            title = parcel.readString()!!,
            checkTime = parcel.readString()!!,
            description = parcel.readString()!!,
            inflowPath = parcel.readString()!!
        )

        /**
         * This write order is the parcel layout, so reordering it without the constructor swaps
         * field values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imgUrl)
            parcel.writeString(title)
            parcel.writeString(checkTime)
            parcel.writeString(description)
            parcel.writeString(inflowPath)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through a static field named CREATOR, which this named
         * companion supplies.
         */
        companion object CREATOR : Parcelable.Creator<TimeCheck> {
            override fun createFromParcel(parcel: Parcel): TimeCheck {
                return TimeCheck(parcel)
            }

            override fun newArray(size: Int): Array<TimeCheck?> {
                return arrayOfNulls(size)
            }
        }
    }
}
