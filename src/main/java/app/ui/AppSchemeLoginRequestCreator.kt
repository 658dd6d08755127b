/*
 * Rebuilds an AppSchemeLoginRequest from a Parcel by reading fields in a fixed order. First comes
 * an int flag, where 0 means no parameter list; otherwise a count follows, then that many
 * PaycoLoginQueryParameter entries, then five strings passed to the constructor by position. The
 * writer must produce exactly this sequence, or every later read is misaligned.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.ixdatro.payco.login.model.AppSchemeLoginRequest
import com.ixdatro.payco.login.model.PaycoLoginQueryParameter

import java.util.ArrayList

class AppSchemeLoginRequestCreator : Parcelable.Creator<AppSchemeLoginRequest> {
    override fun createFromParcel(parcel: Parcel): AppSchemeLoginRequest {
        // A leading 0 marks a null parameter list.
        val queryParameters: ArrayList<PaycoLoginQueryParameter>?
        if (parcel.readInt() == 0) {
            queryParameters = null
        } else {
            val size = parcel.readInt()
            queryParameters = ArrayList(size)
            repeat(size) {
                queryParameters.add(PaycoLoginQueryParameter.CREATOR.createFromParcel(parcel))
            }
        }
        return AppSchemeLoginRequest(
            queryParameters,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<AppSchemeLoginRequest?> {
        return arrayOfNulls(size)
    }
}
