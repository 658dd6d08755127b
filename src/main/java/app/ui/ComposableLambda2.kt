/*
 * Holds the arguments for one TitledButton call and replays them when invoked with a composer, so
 * the call can be passed where a two-argument function is expected.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableLambda2(
    private val modifier: Modifier,
    private val seed: Long,
    private val enabled: Boolean,
    private val label: String,
    private val selected: Boolean,
    private val onAction: () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Any, Any) -> Unit {

    override fun invoke(composer: Any, changed: Any) {
        // The composer arrives untyped and is cast. The stored changed bits are ORed with 1 and
        // passed through updateChangedFlags, while the call's own changed argument is not used.
        TitledButton(modifier, seed, enabled, label, selected, onAction, composer as Composer, updateChangedFlags(changedBits or 1), defaultBits)
    }
}
