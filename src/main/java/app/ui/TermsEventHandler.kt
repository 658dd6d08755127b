/*
 * Wraps each benefit and name in a ConfigEntry sent to the view model.
 */
package app.ui

class TermsEventHandler(val viewModel: FlowViewModel) : Function2<VipBenefit?, String, Unit> {
    override fun invoke(benefit: VipBenefit?, name: String) {
        viewModel.submitAction(ConfigEntry(benefit, name))
    }
}
