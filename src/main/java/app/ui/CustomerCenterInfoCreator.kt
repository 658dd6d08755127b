/*
 * Rebuilds a CustomerCenterInfo from a Parcel by reading three strings in a fixed order. newArray
 * hands out an array of nulls for the framework to fill.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.CustomerCenterInfo

class CustomerCenterInfoCreator : Parcelable.Creator<CustomerCenterInfo> {

    override fun createFromParcel(parcel: Parcel): CustomerCenterInfo {
        return CustomerCenterInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<CustomerCenterInfo?> {
        return arrayOfNulls(size)
    }
}
