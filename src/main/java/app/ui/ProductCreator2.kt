/*
 * Rebuilds Product objects from a Parcel by reading five strings in a fixed order and then
 * optional TrackingParams, and also supplies typed arrays for the Parcelable machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.TrackingParams
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ProductCreator2 : Parcelable.Creator<Product> {
    override fun createFromParcel(parcel: Parcel): Product {
        // Reads must match the order the fields were written, or every later value shifts. An int
        // of 0 before the tracking params means null, and any other value means a nested
        // TrackingParams follows.
        return Product(
            id = parcel.readString(),
            name = parcel.readString(),
            description = parcel.readString(),
            imageUrl = parcel.readString(),
            linkUrl = parcel.readString(),
            trackingParams = if (parcel.readInt() == 0) null else TrackingParams.CREATOR.createFromParcel(parcel)
        )
    }

    /**
     * Returns a null-filled array, so size 3 gives three null slots.
     */
    override fun newArray(size: Int): Array<Product?> {
        return arrayOfNulls(size)
    }
}
