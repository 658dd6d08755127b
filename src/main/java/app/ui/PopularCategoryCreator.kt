/*
 * Rebuilds a PopularCategory from a Parcel by reading three strings, an optional Product list and
 * an int. They are read in that fixed order, which has to match the order in which the category
 * was written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.popular.PopularCategory
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class PopularCategoryCreator : Parcelable.Creator<PopularCategory> {

    override fun createFromParcel(parcel: Parcel): PopularCategory {
        return PopularCategory(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val products = ArrayList<Product>(count)
                repeat(count) {
                    products.add(Product.CREATOR.createFromParcel(parcel))
                }
                products
            } else null,
            parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<PopularCategory?> {
        return arrayOfNulls(size)
    }
}
