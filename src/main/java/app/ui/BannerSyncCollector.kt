/*
 * Combines a charge info and three API responses into one HomeSettingState. A failed settings call
 * is reported through the owner's event stream, but the state is still built.
 */
package app.ui

import com.ixdatro.payco.ui.activity.ConfirmActionType

class BannerSyncCollector(private val owner: OfflinePaymentViewModel) {
    suspend fun collect(chargeInfo: PointChargeInfo, promos: ApiResponse3, settings: ApiResponse3, account: ApiResponse3): HomeSettingState {
        if (!settings.isSuccessCode()) {
            owner.events.emit(ConfirmDialogData(settings.message ?: "", ConfirmActionType.NONE))
        }
        val promoList = promos.data as Collection<*>?
        val firstPromo = if (promoList == null || promoList.isEmpty()) null else (promos.data as List<*>)[0] as PromoItem3
        return HomeSettingState(chargeInfo, settings.data as List<*>?, firstPromo, account.result as ChargeAccountInfo?)
    }
}
