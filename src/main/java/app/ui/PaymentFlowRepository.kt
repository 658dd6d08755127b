/*
 * Exposes payment summary, gift charge, gift items, cards and detail info as flows. Each method
 * forwards directly to PaymentFlowRepository2 and does not transform the results.
 */
package app.ui

import com.milevo.payapp.model.point.TorreDexChargeResult
import kotlinx.coroutines.flow.Flow

class PaymentFlowRepository {

    fun observeSummary(): Flow<ApiResponse3<ChargeAccountInfo>> = PaymentFlowRepository2.fetchPaymentSummaries()
    /**
     * reserveKey is passed to the gift charge request unchanged.
     */
    fun observeGiftCharge(reserveKey: String): Flow<ApiResponse3<TorreDexChargeResult>> =
        PaymentFlowRepository2.requestGiftCharge(reserveKey)

    /**
     * Unlike the other methods, this flow emits PointChargeInfo itself rather than an ApiResponse3
     * wrapper.
     */
    fun observeDetails(): Flow<PointChargeInfo> = PaymentFlowRepository2.fetchChargeDetails()
    fun observeGiftItems(): Flow<ApiResponse3<List<PromoItem3>>> = PaymentFlowRepository2.fetchGiftItemList()
    fun observeCards(): Flow<ApiResponse3<List<PromotionBanner2>>> = PaymentFlowRepository2.fetchCardList()
    fun observeDetailInfo(): Flow<ApiResponse3<CddResult>> = PaymentFlowRepository2.requestPaymentDetailInfo()
}
