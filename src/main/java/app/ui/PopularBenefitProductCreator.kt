/*
 * Rebuilds a PopularBenefitProduct from a Parcel by reading a presence flag, then a size and that
 * many categories through PopularBenefitProductCategory.CREATOR. It also sizes typed arrays for
 * newArray.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProduct
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProductCategory

class PopularBenefitProductCreator : Parcelable.Creator<PopularBenefitProduct> {

    override fun createFromParcel(source: Parcel): PopularBenefitProduct {
        // A leading 0 marks a null category list.
        val categories: ArrayList<PopularBenefitProductCategory>?
        if (source.readInt() == 0) {
            categories = null
        } else {
            // Reads must follow the writer's order exactly: first the size, then each category's
            // fields in sequence.
            val size = source.readInt()
            val list = ArrayList<PopularBenefitProductCategory>(size)
            for (index in 0 until size) {
                list.add(PopularBenefitProductCategory.CREATOR.createFromParcel(source))
            }
            categories = list
        }
        return PopularBenefitProduct(categories)
    }

    override fun newArray(size: Int): Array<PopularBenefitProduct?> {
        // Every slot starts as null.
        return arrayOfNulls<PopularBenefitProduct>(size)
    }
}
