/*
 * Rebuilds an AccountBalanceResult from a Parcel by reading its fields in a fixed order, so
 * whatever writes the parcel must write them in exactly that order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.AccountBalanceResult
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.OpenBankingReAgreeTerms

class AccountBalanceResultCreator : Parcelable.Creator<AccountBalanceResult> {

    override fun createFromParcel(parcel: Parcel): AccountBalanceResult {
        // Reads go in this order: the token status int, four strings, then a count-prefixed list
        // of terms; any mismatch with the writer shifts every later field.
        val tokenStatus = parcel.readInt()

        val opwUserMerchantKey = parcel.readString()

        val tokenCreateDate = parcel.readString()

        val agreeTitle = parcel.readString()

        val agreeUrl = parcel.readString()
        val terms = mutableListOf<OpenBankingReAgreeTerms>()
        // The int read here is the number of terms, and OpenBankingReAgreeTerms.CREATOR rebuilds
        // each one from the same parcel position; a count of 0 gives an empty list.
        repeat(times = parcel.readInt()) {

            terms.add(
                element = OpenBankingReAgreeTerms.CREATOR.createFromParcel(parcel)
            )
        }
        return AccountBalanceResult(
            tokenStatus = tokenStatus,
            opwUserMerchantKey = opwUserMerchantKey,
            tokenCreateDate = tokenCreateDate,
            agreeTitle = agreeTitle,
            agreeUrl = agreeUrl,
            terms = terms
        )
    }

    override fun newArray(size: Int): Array<AccountBalanceResult?> {
        return arrayOfNulls(size)
    }
}
