/*
 * Rebuilds a ClientLoanRequestInfo from a Parcel by reading a string and then two optional lists
 * of nested ClientLoanRequestInfo items. The read order must match the order the object was
 * written in, or every later field is misread.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequestInfo

class LoanRequestInfoCreator : Parcelable.Creator<ClientLoanRequestInfo?> {
    override fun createFromParcel(source: Parcel): ClientLoanRequestInfo? {
        val pgntNum = source.readString()
        var loanAgencies: ArrayList<ClientLoanRequestInfo?>? = null
        // A zero flag means the list was absent, so it stays null rather than empty; a non-zero
        // flag is followed by a count and that many items.
        val hasLoanAgencies: Int = source.readInt()
        if (hasLoanAgencies != 0) {
            val size = source.readInt()
            val list = ArrayList<ClientLoanRequestInfo?>(size)
            for (i in 0 until size) {
                // The class's own loader is passed so nested parcelables can be instantiated.
                list.add(source.readParcelable(ClientLoanRequestInfo::class.java.classLoader))
            }
            loanAgencies = list
        }
        var rttAmtLoanAgncyReqRes: ArrayList<ClientLoanRequestInfo?>? = null
        val hasList: Int = source.readInt()
        if (hasList != 0) {
            val size = source.readInt()
            val list = ArrayList<ClientLoanRequestInfo?>(size)
            for (i in 0 until size) {
                list.add(source.readParcelable(ClientLoanRequestInfo::class.java.classLoader))
            }
            rttAmtLoanAgncyReqRes = list
        }
        return ClientLoanRequestInfo(pgntNum, loanAgencies, rttAmtLoanAgncyReqRes)
    }

    /**
     * Returns a null-filled array of the requested length for the Parcelable framework.
     */
    override fun newArray(size: Int): Array<ClientLoanRequestInfo?> {
        return arrayOfNulls<ClientLoanRequestInfo?>(size)
    }
}
