/*
 * Holds one composable lambda instance, keyed by a fixed number and created with tracking off,
 * that wraps ColumnContent5.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var composableContent: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -96760205,
        false,
        ColumnContent5
    ) as Function2<Composer, Int, Unit>
}
