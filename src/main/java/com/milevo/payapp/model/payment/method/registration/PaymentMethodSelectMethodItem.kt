/*
 * Represents one payment-method registration option, filled by Gson from the JSON keys in its
 * annotations and passed between Android components as a Parcelable. Parcelling writes the five
 * string fields and then the terms list in a fixed sequence, so whatever reads the parcel must
 * read in that same order.
 */
package com.milevo.payapp.model.payment.method.registration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.ui.PaymentMethodSelectMethodItemCreator

// 결제수단 등록 타입 선택
data class PaymentMethodSelectMethodItem(

    @SerializedName("pgCode")
    var pgCode: String = "",

    @SerializedName("pgCodeName")
    var pgCodeName: String = "",

    @SerializedName("targetUrl")
    var targetUrl: String = "",

    @SerializedName("termsViewType")
    var termsViewType: String = "",

    @SerializedName("emailAuthenticationRequired")
    var emailAuthenticationRequired: String = "",

    @SerializedName("terms")
    var terms: MutableList<PaymentRegistrationTermsInfo> = mutableListOf()
) : Parcelable {

    /**
     * Writes the term count before the terms so a reader knows how many entries follow; for
     * example, two terms give five strings, the int 2, then two term records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pgCode)
        parcel.writeString(pgCodeName)
        parcel.writeString(targetUrl)
        parcel.writeString(termsViewType)
        parcel.writeString(emailAuthenticationRequired)
        parcel.writeInt(terms.size)
        for (item in terms) {
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two items are equal only when all six properties match, with terms compared element by
     * element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodSelectMethodItem) return false

        if (pgCode != other.pgCode) return false
        if (pgCodeName != other.pgCodeName) return false
        if (targetUrl != other.targetUrl) return false
        if (termsViewType != other.termsViewType) return false
        if (emailAuthenticationRequired != other.emailAuthenticationRequired) return false
        if (terms != other.terms) return false

        return true
    }

    /**
     * Combines the same six properties with multiplier 31, so equal items get equal hashes;
     * because every property is a var, changing one also changes the hash.
     */
    override fun hashCode(): Int {
        var result = pgCode.hashCode()
        result = 31 * result + pgCodeName.hashCode()
        result = 31 * result + targetUrl.hashCode()
        result = 31 * result + termsViewType.hashCode()
        result = 31 * result + emailAuthenticationRequired.hashCode()
        result = 31 * result + terms.hashCode()
        return result
    }

    companion object {
        /**
         * Android locates this static field by name when rebuilding the object from a parcel.
         */
        @JvmField val CREATOR:  Parcelable.Creator<PaymentMethodSelectMethodItem> = PaymentMethodSelectMethodItemCreator()
    }
}
