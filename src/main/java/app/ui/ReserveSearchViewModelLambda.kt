/*
 * Supplies an AmountViewModel on demand by asking ViewModelCreator.component's getOrCreate with
 * this activity and AmountViewModelFactory.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveSearchActivity

class ReserveSearchViewModelLambda(
    private val activity: SendmoneyReserveSearchActivity
) : Function0<AmountViewModel> {

    override fun invoke(): AmountViewModel =
        ViewModelCreator.component.getOrCreate(activity, AmountViewModelFactory)
}
