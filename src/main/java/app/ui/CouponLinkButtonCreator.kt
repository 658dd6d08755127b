/*
 * Rebuilds a CouponLinkButton from a Parcel by reading four strings, so the write side must store
 * exactly four strings in this same order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import com.milevo.payapp.menu.coupon.renewal.model.CouponLinkButton

class CouponLinkButtonCreator : Parcelable.Creator<CouponLinkButton> {
    public override fun createFromParcel(parcel: Parcel): CouponLinkButton {
        return CouponLinkButton(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
    }

    /**
     * Returns a nullable array of the requested size; every slot stays null until filled.
     */
    public override fun newArray(size: Int): Array<CouponLinkButton?> {
        return arrayOfNulls(size)
    }
}
