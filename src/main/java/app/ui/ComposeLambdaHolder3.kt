/*
 * Holds one untracked composable lambda that wraps SummaryPanelContent.instance under a fixed key.
 * It is created once and typed as a Composer-and-Int function for callers to invoke.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdaHolder3 {
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1511605397,
        tracked = false,
        block = SummaryPanelContent.instance
    ) as Function2<Composer, Int, Unit>
}
