package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs the term row with its captured arguments when its scope recomposes.
class ComposeContentLambda16(
    private val modifier: Modifier,
    private val index: Int,
    private val text: String,
    private val enabled: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        CompanyTermsView.termItemRow(modifier, index, text, enabled, composer, updateChangedFlags(changed or 1))
    }
}
