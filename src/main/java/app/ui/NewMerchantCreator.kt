/*
 * Parcelable creator that rebuilds NewMerchant values. Both interface methods pass a fixed id and
 * their argument to dispatchParcel, which either reads one merchant from the parcel or allocates
 * an array of nulls of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.NewMerchant

class NewMerchantCreator : Parcelable.Creator<NewMerchant> {
    override fun createFromParcel(parcel: Parcel): NewMerchant {
        return dispatchParcel(996910, parcel) as NewMerchant
    }

    override fun newArray(size: Int): Array<NewMerchant?> {
        return dispatchParcel(905111, size) as Array<NewMerchant?>
    }


    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        return this.dispatchParcel(methodId, *args)
    }

    private fun dispatchParcel(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                val parcel: Parcel = args[0] as Parcel
                // Parcel reads are positional, so these five readString calls must match the order
                // and count in which the string fields were written. Any of them may return null.
                return NewMerchant(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }
            7491 -> {
                val size: Int = args[0] as Int
                return arrayOfNulls<NewMerchant>(size)
            }
        }
        return null
    }

}
