/*
 * Parcelable.Creator that rebuilds a PaymentMethodSelectMethodItem from a Parcel and allocates
 * arrays of it. Both entry points go through readEntry, which picks the parcel branch or the array
 * branch by remainder and returns null for any other. Fields are read in a fixed order: five
 * strings, a count, then that many terms entries. That order must match how the item was written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodItem
import com.milevo.payapp.model.payment.method.registration.PaymentRegistrationTermsInfo
import java.util.ArrayList

class PaymentMethodSelectMethodItemCreator : Parcelable.Creator<PaymentMethodSelectMethodItem> {

    override fun createFromParcel(parcel: Parcel): PaymentMethodSelectMethodItem? {
        return readEntry(584490, parcel) as PaymentMethodSelectMethodItem?
    }

    override fun newArray(size: Int): Array<PaymentMethodSelectMethodItem?>? {
        return readEntry(371391, size) as Array<PaymentMethodSelectMethodItem?>?
    }

    private fun readEntry(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                val parcel = arg1[0] as Parcel
                val readString = parcel.readString()
                val readString2 = parcel.readString()
                val readString3 = parcel.readString()
                val readString4 = parcel.readString()
                val readString5 = parcel.readString()
                val readInt = parcel.readInt()
                // A negative count makes this constructor throw IllegalArgumentException; a count
                // of zero reads no entries.
                val arrayList = ArrayList<PaymentRegistrationTermsInfo>(readInt)
                var i2 = 0
                while (i2 != readInt) {
                    arrayList.add(PaymentRegistrationTermsInfo.CREATOR.createFromParcel(parcel))
                    // (i and 1) + (i or 1) equals i + 1: for i = 2 it gives 0 + 3 = 3, and for i =
                    // 3 it gives 1 + 3 = 4.
                    i2 = (i2 and 1) + (i2 or 1)
                }
                PaymentMethodSelectMethodItem(readString, readString2, readString3, readString4, readString5, arrayList)
            }
            7491 -> {
                arrayOfNulls<PaymentMethodSelectMethodItem>(arg1[0] as Int)
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.readEntry(arg0, *arg1)
    }
}
