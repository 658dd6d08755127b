/*
 * Supplies an AtmWithdrawViewModel for the given activity each time it is invoked.
 */
package app.ui

import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity

class PointAtmWithdrawAmountViewModelInitializer(
    val activity: PointAtmWithdrawAmountActivity
) : Function0<AtmWithdrawViewModel> {

    override fun invoke(): AtmWithdrawViewModel {
        // The cast throws ClassCastException if the creator returns another type.
        return ViewModelCreator.Companion.create(activity, AtmWithdrawViewModelProducer) as AtmWithdrawViewModel
    }
}
