/*
 * Rebuilds FinancePopular objects from a Parcel and allocates arrays of them for Android's
 * Parcelable machinery. createFromParcel, newArray and dispatchCall all forward to dispatchCreate,
 * which picks a branch from an integer op.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.popular.FinancePopular
import com.milevo.payapp.model.home.financev2.products.popular.PopularCategory

class FinancePopularCreator : Parcelable.Creator<Any?> {
    override fun createFromParcel(input: Parcel): Any? {
        return dispatchCreate(535970, input)
    }

    override fun newArray(length: Int): Array<Any?>? {
        return dispatchCreate(626121, length) as Array<Any?>?
    }

    public fun dispatchCall(op: Int, vararg args: Any?): Any? {
        return dispatchCreate(op, *args)
    }

    private fun dispatchCreate(op: Int, vararg args: Any?): Any? {
        // The case is the remainder of op by a value mixed from MersenneRandom.nextInt(), so which
        // branch runs follows that generator; other remainders return null.
        when (op % (0x586C8949 xor MersenneRandom.nextInt())) {
            2250 -> {
                // createFromParcel: optional list of PopularCategory -> FinancePopular(popularProductList).
                val input = args[0] as android.os.Parcel
                // An int flag comes first, where 0 means a null list; otherwise an int count
                // follows, then that many PopularCategory records, e.g. 1, 2, A, B gives a
                // two-item list.
                val popularProductList = if (input.readInt() == 0) null else input.readInt().let { count ->
                    ArrayList<PopularCategory>(count).also { c ->
                        repeat(count) {
                            c.add(PopularCategory.CREATOR.createFromParcel(input))
                        }
                    }
                }
                return FinancePopular(popularProductList)
            }
            7491 -> {
                // newArray: arrayOfNulls<FinancePopular>(size).
                val size = args[0] as Int
                return arrayOfNulls<FinancePopular>(size)
            }
            else -> return null
        }
    }
}
