/*
 * Holds an account balance lookup result (code, balance text, terms view type, easyPayPgSeq,
 * account name and an OpenBankingReAgreeTerms list) and writes it into an Android Parcel field by
 * field.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.AccountBalanceResultCreator
import com.google.gson.annotations.SerializedName

data class AccountBalanceResult(

    @SerializedName("code")
    val code: Int = 0,

    @SerializedName("accountBalance")
    val accountBalance: String = "",

    val termsViewType: String ="",

    val easyPayPgSeq: String ="",

    val accountName: String = "",


    @SerializedName("termsList")
    val termsList: List<OpenBankingReAgreeTerms> = emptyList(),
) : Parcelable {

    companion object {
        /**
         * Reading is delegated to AccountBalanceResultCreator, which has to read values in the
         * same order writeToParcel writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountBalanceResult> = AccountBalanceResultCreator()
    }




    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(accountBalance)
        parcel.writeString(termsViewType)
        parcel.writeString(easyPayPgSeq)
        parcel.writeString(accountName)
        // list size followed by each entry written in place
        parcel.writeInt(termsList.size)
        // An empty termsList still writes its size, 0, so a count always precedes the entries.
        for (terms in termsList) {
            terms.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
