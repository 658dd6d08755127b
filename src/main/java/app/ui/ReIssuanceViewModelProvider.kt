/*
 * Supplies the CardReIssueViewModel for the reissuance popup activity on each call, obtained
 * through ViewModelHelper with the shared ModelProvider instance.
 */
package app.ui

import com.milevo.payapp.menu.welfarepoint.card.reissuance.popup.WelfarePointCardReIssuancePopupActivity

class ReIssuanceViewModelProvider(private val activity: WelfarePointCardReIssuancePopupActivity) : () -> CardReIssueViewModel {

    override fun invoke(): CardReIssueViewModel {
        return getViewModel()
    }

    private fun getViewModel(): CardReIssueViewModel {
        return ViewModelHelper.obtainViewModel(activity, CardReIssueViewModel::class.java, ModelProvider.instance)
    }

}
