/*
 * Lazily supplies PaymentViewModel5 for the unsigned card selection activity. Each invoke asks
 * ViewModelHelper for it, passing the activity and PaymentViewModelFactory.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.unsigned.select.PaycoPointCardUnsignedUserSelectCardActivity

class UserSelectCardViewModelLazy(private val activity: PaycoPointCardUnsignedUserSelectCardActivity) : () -> PaymentViewModel5 {

    override fun invoke(): PaymentViewModel5 {
        return getViewModel()
    }

    fun getViewModel(): PaymentViewModel5 {
        return ViewModelHelper.obtainViewModel(activity, PaymentViewModel5::class.java, PaymentViewModelFactory)
    }

}
