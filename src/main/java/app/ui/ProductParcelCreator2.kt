/*
 * Rebuilds Product objects from a Parcel for Android's Parcelable mechanism.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.model.home.financev2.products.TrackingParams
import com.milevo.payapp.model.home.financev2.products.benefit.Product

class ProductParcelCreator2 : Parcelable.Creator<Product> {
    /**
     * Reads six strings, then an int flag: 0 gives null TrackingParams, and any other value reads
     * one from the data that follows. This order must match the order in which Product was
     * written.
     */
    override fun createFromParcel(parcel: Parcel): Product = Product(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeUnless { it == 0 }?.let { TrackingParams.CREATOR.createFromParcel(parcel) }
    )

    override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
}
