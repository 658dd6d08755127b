/*
 * Holds two composable lambdas for a row's start and end slots, each wrapping RowStartContent or
 * RowEndContent.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object RowContentLambdas {
    /**
     * The integer is the group key Compose uses for this lambda. false marks it as untracked.
     */
    var startContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1422513174, false, RowStartContent) as Function3<RowScope, Composer, Int, Unit>
    var endContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1554836919, false, RowEndContent) as Function3<RowScope, Composer, Int, Unit>
}
