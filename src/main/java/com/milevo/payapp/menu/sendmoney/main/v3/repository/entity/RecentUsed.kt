/*
 * Holds one recently used transfer entry, with an amount, a receiver kind code and name, and
 * optional bank account or phone details, read from JSON by the Gson field names and passed
 * between Android components as a Parcelable. Each writeToParcel writes its fields in a fixed
 * order, and the outer one writes its nested objects inline. The CREATOR objects must read back in
 * exactly that order, or every later field is misread.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.BankAccountInfoCreator
import app.ui.DispatchingBase
import app.ui.RecentUsedCreator
import app.ui.RecentUsedReceiverPhoneInfoCreator

data class RecentUsed(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("receiverAccountInfo")
    val receiverAccountInfo: BankAccountInfo?,
    @SerializedName("receiverKindCode")
    val receiverKindCode: String,
    @SerializedName("receiverName")
    val receiverName: String,
    @SerializedName("receiverPhoneInfo")
    val receiverPhoneInfo: ReceiverPhoneInfo?
) : DispatchingBase(), Parcelable {
    data class BankAccountInfo(
        @SerializedName("bankAccountNo")
        val bankAccountNo: String,
        @SerializedName("bankBiImageUrl")
        val bankBiImageUrl: String,
        @SerializedName("bankCode")
        val bankCode: String,
        @SerializedName("bankDisplayInfo")
        val bankDisplayInfo: String,
        @SerializedName("bankName")
        val bankName: String,
        @SerializedName("isMyAccount")
        val isMyAccount: Boolean
    ) : Parcelable {
        /**
         * Fields are written in declaration order, and the paired creator has to read them in the
         * same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(bankAccountNo)
            parcel.writeString(bankBiImageUrl)
            parcel.writeString(bankCode)
            parcel.writeString(bankDisplayInfo)
            parcel.writeString(bankName)
            // The Boolean goes out as an int, 1 for true and 0 for false.
            parcel.writeInt(if (isMyAccount) 1 else 0)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BankAccountInfo> = BankAccountInfoCreator()
        }
    }

    data class ReceiverPhoneInfo(
        @SerializedName("phoneDisplayInfo")
        val phoneDisplayInfo: String,
        @SerializedName("phoneNo")
        val phoneNo: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneDisplayInfo)
            parcel.writeString(phoneNo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReceiverPhoneInfo> = RecentUsedReceiverPhoneInfoCreator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The amount comes first, so a reader starts with a long.
        parcel.writeLong(amount)
        // Nullable nested objects are written as a presence flag followed by their contents
        if (receiverAccountInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline rather than through writeParcelable, so no class
            // name is recorded, and the reader has to decode it directly after seeing the 1.
            receiverAccountInfo.writeToParcel(parcel, flags)
        }
        // These two strings sit between the two optional blocks, so a wrong flag on the account
        // shifts them.
        parcel.writeString(receiverKindCode)
        parcel.writeString(receiverName)
        if (receiverPhoneInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            receiverPhoneInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentUsed> = RecentUsedCreator()
    }
}
