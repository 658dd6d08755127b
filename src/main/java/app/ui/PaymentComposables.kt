/*
 * Holds a composable lambda built from PaddedBlockComposable.instance, cast to a plain
 * Composer-and-Int function type.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PaymentComposables {
    @Suppress("UNCHECKED_CAST")
    val content: (Composer, Int) -> Unit =
        composableLambdaInstance(2144606122, false, PaddedBlockComposable.instance) as (Composer, Int) -> Unit
}
