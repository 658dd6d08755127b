/*
 * Supplies the reserve list's TransferViewModel as a zero-argument function, fetching it through
 * ViewModelHelper with TicketStateFactory2 on each call.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveListActivity

class ReserveViewModelProvider(private val activity: SendmoneyReserveListActivity) : () -> TransferViewModel {

    fun getReserveViewModel(): TransferViewModel =
        ViewModelHelper.getViewModel(activity, TicketStateFactory2) as TransferViewModel

    override fun invoke(): TransferViewModel = getReserveViewModel()
}
