/*
 * Rebuilds a PointPromotion from a Parcel by reading three strings, a string list, and then an
 * optional banner list. The reads must follow the exact order in which the values were written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotion
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotionBanner

import java.util.ArrayList

class PointPromotionCreator : Parcelable.Creator<PointPromotion> {

    override fun createFromParcel(parcel: Parcel): PointPromotion {
        val firstText = parcel.readString()
        val secondText = parcel.readString()
        val thirdText = parcel.readString()
        val textList = parcel.createStringArrayList()
        val banners: ArrayList<PointPromotionBanner>?
        // A zero flag marks an absent banner list.
        if (parcel.readInt() == 0) {
            banners = null
        } else {
            // For example, flag 1 followed by size 2 reads two banners in sequence, each through
            // the banner's own CREATOR.
            val size = parcel.readInt()
            banners = ArrayList(size)
            for (index in 0 until size) {
                banners.add(PointPromotionBanner.CREATOR.createFromParcel(parcel))
            }
        }
        return PointPromotion(firstText, secondText, thirdText, textList, banners)
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<PointPromotion?> = arrayOfNulls(size)
}
