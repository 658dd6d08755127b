/*
 * Rebuilds OnlineMerchant objects from a Parcel by reading five strings and passing them to the
 * constructor in the order they were read.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.OnlineMerchant

class OnlineMerchantCreator : Parcelable.Creator<OnlineMerchant> {
    override fun createFromParcel(parcel: Parcel): OnlineMerchant {
        // The reads must follow the order in which the fields were written. A field written as
        // null comes back as null.
        val field = parcel.readString()
        val field1 = parcel.readString()
        val field2 = parcel.readString()
        val field3 = parcel.readString()
        val field4 = parcel.readString()
        return OnlineMerchant(field, field1, field2, field3, field4)
    }

    override fun newArray(size: Int): Array<OnlineMerchant?> {
        return arrayOfNulls(size)
    }
}
