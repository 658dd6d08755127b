/*
 * Holds one meal ticket as Gson reads it, with every field nullable and defaulting to null. It
 * resolves the colour strings into Compose colours with fixed fallbacks. It is Parcelable by hand:
 * writeToParcel and createFromParcel must walk the sixteen fields in the same order, and the two
 * Int? counts go through writeValue so that null survives the trip.
 */
package com.ixdatro.payco.mealticket.home.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName

data class MealTicketInfo(
    @SerializedName("mealTicketId")
    val mealTicketId: String? = null,
    @SerializedName("mealTicketName")
    val mealTicketName: String? = null,
    @SerializedName("mealTicketDescription")
    val mealTicketDescription: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("fontColor")
    val fontColor: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("usePlaceName")
    val usePlaceName: String? = null,
    @SerializedName("expirationDate")
    val expirationDate: String? = null,
    @SerializedName("bringWaitingCount")
    val bringWaitingCount: Int? = null,
    @SerializedName("mealTicketGroupId")
    val mealTicketGroupId: String? = null,
    @SerializedName("usableYn")
    val usableYn: String? = null,
    @SerializedName("restCount")
    val restCount: Int? = null,
    @SerializedName("themeColor")
    val themeColor: String? = null,
    @SerializedName("ticketViewType")
    val ticketViewType: String? = null,
    @SerializedName("noticeText")
    val noticeText: String? = null
) : Parcelable {

    /**
     * When fontColor is missing or cannot be parsed, the text colour is white.
     */
    fun textColor(): Color = parseColor(fontColor, Color.White)

    /**
     * The bare name backgroundColor here is the String property, not this function. When it is
     * missing or cannot be parsed, the result is black.
     */
    fun backgroundColor(): Color = parseColor(backgroundColor, Color.Black)

    /**
     * Falls back to textColor(), giving the chain themeColor, then fontColor, then white. For
     * example, a null themeColor with fontColor "#FF0000" gives red.
     */
    fun primaryColor(): Color = parseColor(themeColor, textColor())

    /**
     * Any exception from parsing yields the fallback. For example, "#FF0000" parses, but "FF0000"
     * without the # is not a known colour name, so it throws and the fallback is used.
     */
    private fun parseColor(value: String?, fallback: Color): Color {
        if (value == null) return fallback
        return try {
            Color(android.graphics.Color.parseColor(value))
        } catch (e: Exception) {
            fallback
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the wire format shared with createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mealTicketId)
        parcel.writeString(mealTicketName)
        parcel.writeString(mealTicketDescription)
        parcel.writeString(imageUrl)
        parcel.writeString(backgroundColor)
        parcel.writeString(fontColor)
        parcel.writeString(companyName)
        parcel.writeString(usePlaceName)
        parcel.writeString(expirationDate)
        // writeValue keeps a null count, which readValue then returns as null; writeInt could not
        // carry null.
        parcel.writeValue(bringWaitingCount)
        parcel.writeString(mealTicketGroupId)
        parcel.writeString(usableYn)
        parcel.writeValue(restCount)
        parcel.writeString(themeColor)
        parcel.writeString(ticketViewType)
        parcel.writeString(noticeText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MealTicketInfo> = object : Parcelable.Creator<MealTicketInfo> {
            override fun createFromParcel(parcel: Parcel): MealTicketInfo {
                // Arguments are positional in constructor order and must follow the write order.
                // Swapping two readString calls would silently move text between fields.
                return MealTicketInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MealTicketInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
