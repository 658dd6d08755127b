/*
 * Holds one shared lazy-list item composable, wrapping SpacerItemLambda.instance once with a fixed
 * key and tracking off, and exposes it as a static field.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ListItemComposables {
    @JvmField
    var itemComposable: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -866187291,
        false,
        SpacerItemLambda.instance
    ) as Function3<LazyItemScope, Composer, Int, Unit>

}
