/*
 * Response model whose field names map to JSON keys through Gson. It holds a count, a query date,
 * trade and gift lists, and a category object. Its two nested types describe category entries, one
 * as a code and name and one as a date range and name, and implement Parcelable so they can pass
 * between Android components. Each writes its strings in field order, and its CREATOR reads them
 * back in that same order. @Keep stops code shrinking from removing or renaming these classes.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorPayload(
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("queryDate") val queryDate: String,
    @SerializedName("tradeList") val tradeList: List<MileageTrade2>,
    @SerializedName("paycoGiftReceiveList") val paycoGiftReceiveList: List<GiftInfo3>,
    @SerializedName("category") val category: CategoryList2
) {

    @Keep
    data class TradeCategory(
        @SerializedName("categoryCode") val categoryCode:String,
        @SerializedName("categoryName") val categoryName:String
    ):Parcelable{
        /**
         * Returns 0 because neither nested type writes file descriptors into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryCode)
            parcel.writeString(categoryName)
        }

        companion object CREATOR : Parcelable.Creator<TradeCategory> {
            /**
             * The non-null assertions hold for parcels written by writeToParcel, since both fields
             * are non-null Strings; a parcel holding a null string would throw here.
             */
            override fun createFromParcel(parcel: Parcel) =
                TradeCategory(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            override fun newArray(size: Int) = arrayOfNulls<TradeCategory>(size)
        }
    }

    @Keep
    data class DateCategory(
        @SerializedName("fromDate") val fromDate: String,
        @SerializedName("toDate") val toDate: String,
        @SerializedName("categoryName") val categoryName:String
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(fromDate)
            parcel.writeString(toDate)
            parcel.writeString(categoryName)
        }

        companion object CREATOR : Parcelable.Creator<DateCategory> {
            /**
             * Reads must stay in the order fromDate, toDate, categoryName, or the values would
             * land in the wrong fields.
             */
            override fun createFromParcel(parcel: Parcel) =
                DateCategory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            override fun newArray(size: Int) = arrayOfNulls<DateCategory>(size)
        }
    }
}
