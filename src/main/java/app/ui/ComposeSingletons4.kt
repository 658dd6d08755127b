/*
 * Holds one composable lambda wrapping SettingRightsListItem.ItemListContent. It is created when
 * the object is first accessed, so every caller shares the same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeSingletons4 {
    @JvmField
    var itemContent: (Composer, Int) -> Unit =
        composableLambdaInstance(120300153, false, SettingRightsListItem.ItemListContent) as (Composer, Int) -> Unit
}
