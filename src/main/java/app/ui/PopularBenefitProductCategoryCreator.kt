/*
 * Rebuilds a PopularBenefitProductCategory from a Parcel. It reads three strings, then a
 * flag-prefixed nullable list of Products, then a flag-prefixed nullable single benefit product.
 * The values are passed positionally to the constructor, so both the read order and the argument
 * order must match the writing side.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.benefit.Product
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProductCategory
import com.milevo.payapp.model.home.financev2.products.benefit.Product as BenefitProduct

class PopularBenefitProductCategoryCreator : Parcelable.Creator<PopularBenefitProductCategory> {

    override fun createFromParcel(parcel: Parcel): PopularBenefitProductCategory {
        val first = parcel.readString()
        val second = parcel.readString()
        val third = parcel.readString()
        // A zero flag stands for a null list
        val readInt = parcel.readInt()
        val products = if (readInt == 0) {
            null
        } else {
            // With a flag of 1 and a count of 3, three Products are read one after another. Each
            // one consumes its own fields before the next begins.
            val size = parcel.readInt()
            val list = ArrayList<Product>(size)
            for (index in 0 until size) {
                list.add(Product.CREATOR.createFromParcel(parcel))
            }
            list
        }
        // BenefitProduct is an import alias of the same Product class, so this single item uses
        // the same CREATOR as the list entries. Any non-zero flag means the item is present.
        val benefitProduct = if (parcel.readInt() != 0) {
            BenefitProduct.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
        return PopularBenefitProductCategory(first, second, third, products, benefitProduct)
    }

    override fun newArray(size: Int): Array<PopularBenefitProductCategory?> {
        return arrayOfNulls(size)
    }
}
