package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionFooter
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionHeader

class PointCollectionCreator : Parcelable.Creator<PointCollection?> {
    /**
     * Create a new PointCollection instance.
     *
     * @param in The Parcel in which the object is stored.
     *
     * @return The new PointCollection instance.
     */
    override fun createFromParcel(`in`: Parcel): PointCollection {
        val header = if (`in`.readInt() == 0) null else PointCollectionHeader.CREATOR.createFromParcel(`in`)
        val banners = if (`in`.readInt() == 0) {
            null
        } else {
            val size = `in`.readInt()
            val list = ArrayList<PointCollectionBanner>(size)
            repeat(size) {
                list.add(PointCollectionBanner.CREATOR.createFromParcel(`in`))
            }
            list
        }
        val footer = if (`in`.readInt() != 0) PointCollectionFooter.CREATOR.createFromParcel(`in`) else null
        return PointCollection(header, banners, footer)
    }

    /**
     * Create a new array of the PointCollection class.
     *
     * @param size Size of the array.
     *
     * @return An array of the PointCollection class, with every entry
     * initialized to null.
     */
    override fun newArray(size: Int): Array<PointCollection?> {
        return arrayOfNulls<PointCollection>(size)
    }
}
