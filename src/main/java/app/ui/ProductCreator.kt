package app.ui

import android.os.Parcel
import android.os.Parcelable

class ProductCreator : Parcelable.Creator<LoanProductResponse.Product> {
    override fun createFromParcel(parcel: Parcel): LoanProductResponse.Product {
        return LoanProductResponse.Product(
            productSeq = parcel.readString(),
            productType = parcel.readString(),
            productName = parcel.readString(),
            productDescription = parcel.readString(),
            borrowableAmountText = parcel.readString(),
            borrowableLimitText = parcel.readString(),
            borrowableRate = parcel.readString(),
            interestRateText = parcel.readString(),
            frontUrlText = parcel.readString(),
            frontUrl = parcel.readString(),
            repaymentWayType = parcel.readString(),
            agreements = parcel.createStringArrayList(),
            badgeInfo = if (parcel.readInt() == 0) null else LoanProductResponse.Product.BadgeInfo.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<LoanProductResponse.Product?> {
        return arrayOfNulls(size)
    }
}
