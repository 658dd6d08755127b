/*
 * Re-runs TutorialFooter with the two stored click callbacks whenever Compose invokes this
 * two-argument lambda with a composer, and suppresses visibility checks so the internal
 * updateChangedFlags helper can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * 저장해 둔 인자로 [TutorialFooter]를 다시 호출하는 람다
 */
class ActionButtonsLambda2(
    @JvmField val onPrimaryClick: () -> Unit,
    @JvmField val onSecondaryClick: () -> Unit,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Sets bit 0 of the stored changed value before passing it through updateChangedFlags,
        // e.g. 6 becomes 7; the incoming p2 is not read.
        TutorialFooter(
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            composer = p1,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
