/*
 * Keeps the arguments and changed mask of one WalletHeaderSection call, so Compose can run that
 * exact call again with whatever composer it passes in.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * 重組時以相同參數再次呼叫 [WalletUiComponents.WalletHeaderSection]。
 */
class ConnectionSheetLambda(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val footnote: String,
    private val caption: String,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The passed Int is ignored. The stored mask, with its lowest bit set by or 1, goes through
     * updateChangedFlags so the repeated call runs instead of being skipped.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        WalletUiComponents.WalletHeaderSection(
            modifier,
            title,
            subtitle,
            description,
            footnote,
            caption,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
