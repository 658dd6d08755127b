package com.milevo.payapp.model.home.financev2.loancondition

import android.os.Parcel
import android.os.Parcelable
import app.ui.LoanConditionCreator
import com.google.gson.annotations.SerializedName

/**
 * The user's loan condition shown on the finance home's credit card: a title with the lowest interest rate and the
 * maximum loan limit.
 */
data class LoanCondition(
    @SerializedName("title") @JvmField val title: String? = null,
    @SerializedName("lowestInterestRate") @JvmField val lowestInterestRate: String? = null,
    @SerializedName("maximumLoanLimit") @JvmField val maximumLoanLimit: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Same order LoanConditionCreator reads.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(lowestInterestRate)
        parcel.writeString(maximumLoanLimit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanCondition> = LoanConditionCreator()
    }
}
