/*
 * Composable function object that stores card arguments and, when invoked, renders
 * WalletSummaryCard with them unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ReserveItemContent(
    val modifier: Modifier,
    val title: String,
    val subtitle: String?,
    val detail: String,
    val note: String?,
    val tag: String?,
    val enabled: Boolean,
    val selected: Boolean
) : @Composable () -> Unit {
    /**
     * Nullable subtitle, note and tag reach WalletSummaryCard as null when unset.
     */
    @Composable
    override fun invoke() {
        WalletSummaryCard(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            detail = detail,
            note = note,
            tag = tag,
            enabled = enabled,
            selected = selected
        )
    }
}
