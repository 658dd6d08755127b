/*
 * Replays HeaderSection with arguments captured at construction, so the composition can call it
 * again later with the same modifier, text and flags. Each call forwards the captured values
 * unchanged, except for the flag adjustment below.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposition callback that calls HeaderSection again with the captured arguments.
class ModifiedTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val label: String,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the captured flags reach HeaderSection; the Int argument passed in is not forwarded.
     */
    override fun invoke(composer: Composer, scope: Int) {
        // The lowest bit is set on every replay, whatever the captured value, before
        // updateChangedFlags adjusts the result.
        val changed = changedFlags or 1
        val extra = extraFlags
        // The captured text becomes cardName and the label becomes pointText.
        HeaderSection(
            modifier = modifier,
            cardName = text,
            pointText = label,
            composer = composer,
            changed = updateChangedFlags(changed),
            extra = extra,
        )
    }
}
