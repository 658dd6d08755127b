/*
 * Keeps one untracked composable lambda built from BannerPlaceholder under a fixed key, so callers
 * reuse one instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons10 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var composableLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        key = 421395933, tracked = false,
        block = BannerPlaceholder
    ) as (Composer, Int) -> Unit
}
