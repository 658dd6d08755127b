/*
 * Supplies a TransferViewModel on demand: each invoke asks ViewModelProviderHelper for one tied to
 * the given activity, built through TransferViewModelCreator.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity

class AuthViewModelProvider(
    private val activity: WelfarePointCardChangeAuthCardActivity
) : () -> TransferViewModel {
    override fun invoke(): TransferViewModel {
        return ViewModelProviderHelper.getViewModel(
            activity,
            TransferViewModel::class.java,
            TransferViewModelCreator
        )
    }
}
