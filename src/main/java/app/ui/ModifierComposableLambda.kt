/*
 * Renders FamilyAccountContent.BottomLayer for selectable family accounts with the stored modifier
 * and state. It ignores the incoming changed value and passes changedFlags with its lowest bit set
 * through updateChangedFlags.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ModifierComposableLambda(
    private val modifier: Modifier,
    private val state: AccountState,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        FamilyAccountContent.BottomLayer<SelectableAccount<FamilyMembershipAccount>>(
            modifier,
            state,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
