/*
 * Holds two composable lambdas created once with composableLambdaInstance: LazyItemScope content
 * backed by SpacerComposable and RowScope content backed by RowTextComposable2.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableLambdas9 {
    /**
     * The unchecked cast needs the block to accept exactly these three arguments.
     */
    @JvmField
    var lazyItemContent: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-1551401508, false, SpacerComposable) as Function3<LazyItemScope, Composer, Int, Unit>

    @JvmField
    var rowContent: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(682683492, false, RowTextComposable2) as Function3<RowScope, Composer, Int, Unit>
}
