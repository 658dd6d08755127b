/*
 * Rebuilds MealTicketMerchantFilter objects from a Parcel and allocates arrays of them, both
 * through one private method that picks its branch from the given code modulo a value derived from
 * DispatchKey. createFromParcel and newArray pass fixed codes, while dispatch forwards any code
 * and arguments. Codes matching no branch return null.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantFilter

class MerchantFilterCreator : Parcelable.Creator<MealTicketMerchantFilter> {
    // The branch is chosen by a key supplied at runtime
    private fun readFilter(i: Int, vararg os: Any?): Any? {
        // The divisor is recomputed from DispatchKey on every call, so which codes reach each
        // branch depends on that runtime value.
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            0x8ca -> {
                val parcel = os[0] as Parcel
                fun readInt() = parcel.readInt()
                // Reads a count, then that many entries with the filter class's loader; the cast
                // to T is unchecked.
                fun <T : Parcelable?> readList(): List<T> {
                    val size = parcel.readInt()
                    val list = ArrayList<T>(size)
                    var i = 0
                    while (i != size) {
                        @Suppress("UNCHECKED_CAST")
                        list.add(parcel.readParcelable<Parcelable>(MealTicketMerchantFilter::class.java.classLoader) as T)
                        i++
                    }
                    return list
                }
                fun readParcelableList(): List<MealTicketMerchantCategory> {
                    val size = parcel.readInt()
                    val list = ArrayList<MealTicketMerchantCategory>(size)
                    var i = 0
                    while (i != size) {
                        // Categories are read through their CREATOR directly, so no class name is
                        // read per entry, unlike readList.
                        list.add(MealTicketMerchantCategory.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    return list
                }

                // Each field is a flag followed by its list; a zero flag gives null and no list is
                // read.
                MealTicketMerchantFilter(
                    if (readInt() == 0) null else readList(),
                    if (readInt() == 0) null else readParcelableList()
                )
            }
            0x1d43 -> arrayOfNulls<MealTicketMerchantFilter>(os[0] as Int)
            else -> null
        }
    }

    override fun createFromParcel(parcel: Parcel): MealTicketMerchantFilter = readFilter(0x32e4c, parcel) as MealTicketMerchantFilter

    override fun newArray(size: Int): Array<MealTicketMerchantFilter?> = readFilter(0x11833f, size) as Array<MealTicketMerchantFilter?>

    fun dispatch(i: Int, vararg os: Any?): Any? = readFilter(i, *os)
}
