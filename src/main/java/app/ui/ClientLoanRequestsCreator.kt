/*
 * Rebuilds a ClientLoanRequests from a Parcel: an int flag, then a count and that many
 * ClientLoanRequestInfo records, each read by its own creator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequestInfo
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests

class ClientLoanRequestsCreator : Parcelable.Creator<ClientLoanRequests> {
    override fun createFromParcel(source: Parcel): ClientLoanRequests? =
        ClientLoanRequests(if (source.readInt() == 0) null else ArrayList<ClientLoanRequestInfo>().apply {
            repeat(source.readInt()) {
                add(ClientLoanRequestInfo.CREATOR.createFromParcel(source))
            }
        })

    override fun newArray(size: Int): Array<ClientLoanRequests?> = arrayOfNulls(size)
}
