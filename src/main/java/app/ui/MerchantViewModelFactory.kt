/*
 * Acts as a function that returns the merchant activity's TradeViewModel, obtained through
 * ViewModelHelper with TradeViewModelInitializer.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.merchant.MerchantDetailActivity

class MerchantViewModelFactory(val activity: MerchantDetailActivity) : () -> TradeViewModel {
    fun getViewModel() = ViewModelHelper.obtainViewModel(activity, TradeViewModel::class.java, TradeViewModelInitializer)
    override operator fun invoke() = getViewModel()
}
