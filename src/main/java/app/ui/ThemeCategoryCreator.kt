/*
 * Rebuilds a ThemeCategory from a Parcel by reading fields in a fixed order: four strings, with
 * null replaced by empty, then a presence flag and an optional list of Products, so the read order
 * must match the order the parcel was written in.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.benefit.Product
import com.milevo.payapp.model.home.financev2.products.theme.ThemeCategory

class ThemeCategoryCreator : Parcelable.Creator<ThemeCategory> {

    override fun createFromParcel(parcel: Parcel): ThemeCategory {
        return ThemeCategory(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            if (parcel.readInt() != 0) {
                // Reached when the flag is nonzero; a count of 2 reads two Products back to back,
                // and a negative count throws when the ArrayList is sized.
                val count = parcel.readInt()
                val products = ArrayList<Product>(count)
                repeat(count) {
                    products.add(Product.CREATOR.createFromParcel(parcel))
                }
                products
            } else null
        )
    }

    override fun newArray(size: Int): Array<ThemeCategory?> {
        return arrayOfNulls(size)
    }
}
