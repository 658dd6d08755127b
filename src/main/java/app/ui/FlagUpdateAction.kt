package app.ui

import kotlin.Unit

internal class FlagUpdateAction(
    private val sectionViewModel: FeatureViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // the received value is ignored; the flag is always set
        sectionViewModel.setLoading(true)
    }
}
