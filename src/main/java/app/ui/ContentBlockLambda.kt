/*
 * Wraps one VipCard call as a (Composer, Int) function, holding the card's arguments and the
 * caller's changed flags. The file-level Suppress lets it call updateChangedFlags, an internal
 * Compose runtime function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ContentBlockLambda(
    private val modifier: Modifier,
    private val balance: BalanceInfo,
    private val title: String,
    private val onSelect: (VipBenefit, String) -> Unit,
    private val onAction: (String, String) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        internalCall(composer, int)
    }

    /**
     * The incoming int is ignored. Only the stored changedFlags, with its lowest bit set, decide
     * the flags passed on.
     */
    private fun internalCall(composer: Composer, int: Int) {
        VipCard(
            modifier = modifier,
            balance = balance,
            title = title,
            onSelect = onSelect,
            onAction = onAction,
            composer = composer,
            // restart with the caller's flags, forcing recomposition
            changed = updateChangedFlags(changedFlags or 1),
        )
    }

}
