/*
 * Wraps a call to CancelDecisionSection as a (Composer, Int) function that captures every
 * argument, so the section can be composed again later with the same inputs.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class ContentComposableLambda2(
    private val modifier: Modifier,
    private val screenTitle: String,
    private val dialogState: CancelAdviceData,
    private val badges: List<String>,
    private val popView: () -> Unit,
    private val navigateTo: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the captured changed flags get their lowest bit set
        // before updateChangedFlags, and the default flags pass through unchanged.
        CancelDecisionSection(
            modifier = modifier,
            screenTitle = screenTitle,
            dialogState = dialogState,
            badges = badges,
            popView = popView,
            navigateTo = navigateTo,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
