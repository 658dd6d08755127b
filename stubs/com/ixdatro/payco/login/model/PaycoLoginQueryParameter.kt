// Stand-in for the login SDK (com.ixdatro.payco.login.model.PaycoLoginQueryParameter): one query parameter of the login page.
package com.ixdatro.payco.login.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PaycoLoginQueryParameter(
    val key: String,
    val value: String,
) : Serializable, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaycoLoginQueryParameter> =
            object : Parcelable.Creator<PaycoLoginQueryParameter> {
                override fun createFromParcel(parcel: Parcel): PaycoLoginQueryParameter =
                    PaycoLoginQueryParameter(parcel.readString() ?: "", parcel.readString() ?: "")

                override fun newArray(size: Int): Array<PaycoLoginQueryParameter?> = arrayOfNulls(size)
            }
    }
}
