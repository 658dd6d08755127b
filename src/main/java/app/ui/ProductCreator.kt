/*
 * Rebuilds a loan product from a Parcel by reading its fields in a fixed order; newArray serves
 * the Parcelable array contract.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ProductCreator : Parcelable.Creator<LoanProductResponse.Product> {
    override fun createFromParcel(parcel: Parcel): LoanProductResponse.Product {
        // Reads must match the order in which the product was written: eleven strings, a string
        // list, then an int flag. A flag of 0 means there is no badge, and any other value means
        // badge data follows.
        return LoanProductResponse.Product(
            loanRequestNo = parcel.readString(),
            companyId = parcel.readString(),
            companyName = parcel.readString(),
            logoImageUrl = parcel.readString(),
            productId = parcel.readString(),
            productName = parcel.readString(),
            interestRate = parcel.readString(),
            limit = parcel.readString(),
            period = parcel.readString(),
            applyType = parcel.readString(),
            applyUrl = parcel.readString(),
            hashTagList = parcel.createStringArrayList(),
            badgeInfo = if (parcel.readInt() == 0) null else LoanProductResponse.Product.BadgeInfo.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<LoanProductResponse.Product?> {
        return arrayOfNulls(size)
    }
}
