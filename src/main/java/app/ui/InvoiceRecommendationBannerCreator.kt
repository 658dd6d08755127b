/*
 * Rebuilds InvoiceRecommendationBanner objects from a Parcel and allocates arrays for them, as
 * Android's Parcelable machinery requires.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import com.milevo.payapp.menu.invoice.main.model.v2.common.InvoiceRecommendationBanner

/**
 * 청구서 추천 배너 모델에 대한 Parcelable Creator 클래스
 */
class InvoiceRecommendationBannerCreator : Parcelable.Creator<InvoiceRecommendationBanner> {
    /**
     * The three strings are read in constructor order, which must match the order in which they
     * were written.
     */
    override fun createFromParcel(source: Parcel): InvoiceRecommendationBanner =
        InvoiceRecommendationBanner(source.readString(), source.readString(), source.readString())

    override fun newArray(size: Int): Array<out InvoiceRecommendationBanner?> = arrayOfNulls(size)

}
