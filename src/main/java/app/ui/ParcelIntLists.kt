/*
 * Writes an int list to a Parcel as its size followed by each value, and reads it back in that
 * order. Reads must start exactly where the matching write began.
 */
package app.ui

import android.os.Parcel

object ParcelIntLists {
    @JvmStatic
    fun writeIntList(parcel: Parcel, ids: List<Int>) {
        parcel.writeInt(ids.size)
        for (id in ids) {
            parcel.writeInt(id)
        }
    }

    @JvmStatic
    fun readIntList(parcel: Parcel): List<Int> {
        val size = parcel.readInt()
        val ids = ArrayList<Int>(size)
        for (i in 0 until size) {
            ids.add(parcel.readInt())
        }
        return ids
    }
}
