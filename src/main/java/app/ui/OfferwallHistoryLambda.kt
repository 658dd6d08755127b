/*
 * Forwards a chosen LabeledOption to the offerwall history view model as an OptionSelectedAction
 * carrying its key.
 */
package app.ui

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class OfferwallHistoryLambda(
    val viewModel: PointOfferwallHistoryViewModel
) : Function1<LabeledOption, Unit> {
    override fun invoke(option: LabeledOption) {
        viewModel.handleAction(OptionSelectedAction(option.key))
    }
}
