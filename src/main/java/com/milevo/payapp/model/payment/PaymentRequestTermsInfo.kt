/*
 * Holds one payment terms entry that Gson fills from JSON by the serialized names, with a mutable
 * checked flag next to fixed terms data. It moves between Android components as a Parcelable:
 * writeToParcel writes it out field by field, and the creator in the companion object reads it
 * back. Equality and hashing cover all five fields.
 */
package com.milevo.payapp.model.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import app.ui.PaymentTermsInfoCreator

class PaymentRequestTermsInfo(

    @SerializedName("custom_isChecked")
    var isChecked: Boolean = false,

    @SerializedName("termsCode")
    val termsCode: String,

    @SerializedName("termsName")
    val termsName: String,

    @SerializedName("termsDetailUrl")
    val termsDetailUrl: String?,

    @SerializedName("requiredAgreeYn")
    val requiredAgreeYn: String

) : Parcelable {

    companion object {
        /**
         * The creator must read the flag as an int first, then the four strings, in the order
         * writeToParcel writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentRequestTermsInfo> = PaymentTermsInfoCreator()
    }

    fun isRequired(): Boolean {
        return "" == requiredAgreeYn
    }

    fun getAgreeYn(): String {
        return requiredAgreeYn
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(termsCode)
        parcel.writeString(termsName)
        parcel.writeString(termsDetailUrl)
        parcel.writeString(requiredAgreeYn)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentRequestTermsInfo) return false

        if (isChecked != other.isChecked) return false
        if (termsCode != other.termsCode) return false
        if (termsName != other.termsName) return false
        if (termsDetailUrl != other.termsDetailUrl) return false
        if (requiredAgreeYn != other.requiredAgreeYn) return false

        return true
    }

    override fun hashCode(): Int {
        // isChecked is part of the hash, so changing it while the object sits in a hash-based
        // collection breaks lookup.
        var result = isChecked.hashCode()
        result = 31 * result + termsCode.hashCode()
        result = 31 * result + termsName.hashCode()
        // A null URL adds 0 to the hash.
        result = 31 * result + (termsDetailUrl?.hashCode() ?: 0)
        result = 31 * result + requiredAgreeYn.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            // Values are joined with no separators, so false, "A1", "Terms", null, "Y" gives
            // "falseA1TermsnullY".
            append(isChecked)
            append(termsCode)
            append(termsName)
            append(termsDetailUrl)
            append(requiredAgreeYn)
        }
    }
}
