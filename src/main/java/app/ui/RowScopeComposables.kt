/*
 * Exposes a composable lambda built from CenteredTextComposable.instance as row content that takes
 * a RowScope, Composer and Int; since it is a var, any caller can replace it.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the composable lambda used as row content
object RowScopeComposables {
    @Suppress("UNCHECKED_CAST")
    var rowContent: (RowScope, Composer, Int) -> Unit =
        composableLambdaInstance(-1067875126, false, CenteredTextComposable.instance) as (RowScope, Composer, Int) -> Unit
}
