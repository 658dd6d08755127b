/*
 * Holds one shared composable lambda for lazy list items, wrapping
 * ItemComposableContent.itemContent under a fixed group key so every caller reuses the same
 * instance.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object BannerItemComposableSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var BannerItemComposables: (LazyItemScope, Composer, Int) -> Unit =
        composableLambdaInstance(
            -1729975522,
            false,
            ItemComposableContent.itemContent
        ) as (LazyItemScope, Composer, Int) -> Unit
}
