/*
 * Rebuilds an AppContentCollection from a Parcel. It reads a nullable banner list and then a
 * nullable header, and each one is preceded by an int presence flag. A Parcel is read in sequence,
 * so these reads must keep the order in which the fields were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.ixdatro.payco.entity.appapi.AppContentCollection
import com.ixdatro.payco.entity.appapi.Banner
import com.ixdatro.payco.entity.appapi.Header

class AppContentCollectionCreator : Parcelable.Creator<AppContentCollection> {

    override fun createFromParcel(parcel: Parcel): AppContentCollection {
        // A zero flag stands for a null list
        val readInt = parcel.readInt()
        val banners = if (readInt == 0) {
            null
        } else {
            // With a non-zero flag, the next int is the count of Banners that follow. For example,
            // a count of 2 reads two Banners back to back, and a count of 0 gives an empty list
            // rather than null.
            val size = parcel.readInt()
            val arrayList = ArrayList<Banner>(size)
            for (each in 0 until size) {
                arrayList.add(Banner.CREATOR.createFromParcel(parcel))
            }
            arrayList
        }
        val complexValue = parcel.readInt()
        // Any non-zero flag means that a Header follows.
        val header = if (complexValue != 0) {
            Header.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
        return AppContentCollection(banners, header)
    }

    override fun newArray(size: Int): Array<AppContentCollection?> {
        return arrayOfNulls(size)
    }
}
