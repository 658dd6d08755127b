/*
 * Rebuilds a login request from a parcel: a flag int (0 gives a null parameter list), then a count
 * and that many parameters, each read by its own creator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.login.model.PaycoLoginQueryParameter
import com.ixdatro.payco.login.model.PaycoLoginRequest
import java.util.ArrayList

class PaycoLoginRequestCreator : Parcelable.Creator<PaycoLoginRequest> {
    override fun createFromParcel(parcel: Parcel): PaycoLoginRequest {
        return PaycoLoginRequest(
            if (parcel.readInt() == 0) null else {
                // Read order must match how the parcel was written; for example, flag 1 and size 2
                // gives a two-item list.
                val size = parcel.readInt()
                ArrayList<PaycoLoginQueryParameter>(size).apply {
                    repeat(size) { add(PaycoLoginQueryParameter.CREATOR.createFromParcel(parcel)) }
                }
            }
        )
    }

    override fun newArray(size: Int): Array<PaycoLoginRequest?> {
        return arrayOfNulls(size)
    }
}
