/*
 * Holds a replaceable lazy-list item renderer that wraps PointFamilyTitleContent as a composable
 * lambda, cast to a function taking the item scope, a Composer and an Int.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object LazyItemComposables2 {

    /** Item content renderer. */
    @Suppress("UNCHECKED_CAST")
    var itemContent: Function3<LazyItemScope, Composer, Int, Unit> =
        composableLambdaInstance(-2110896377, false, PointFamilyTitleContent) as Function3<LazyItemScope, Composer, Int, Unit>
}
