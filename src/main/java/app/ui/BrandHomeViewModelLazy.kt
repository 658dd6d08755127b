/*
 * Supplies the GiftReceiverViewModel for BrandHomeSelectReceiverActivity on demand, by passing the
 * activity and EmptyStateProvider2 to ViewModelHelper.obtainViewModel on each call.
 */
package app.ui

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

/**
 * BrandHomeSelectReceiverActivity > ViewModel 제공
 */
class BrandHomeViewModelLazy(private val activity: BrandHomeSelectReceiverActivity) : Function0<GiftReceiverViewModel> {
    override fun invoke(): GiftReceiverViewModel {
        return ViewModelHelper.obtainViewModel(activity, GiftReceiverViewModel::class.java, EmptyStateProvider2)
    }
}
