/*
 * Holds one composable lambda instance, created under a fixed key from LazyItemContentLambda and
 * cast to the lazy-item content signature for reuse.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambda wrappers

@Suppress("UNCHECKED_CAST")
object LazyItemComposables {
    var composableContent: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(474041116, false, LazyItemContentLambda.instance) as (LazyItemScope, Composer, Int) -> Unit
}
