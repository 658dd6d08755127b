/*
 * Holds one shared composable lambda, created from CardListContent2.instance when the object
 * initializes, for callers needing that same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SearchComposables {
    // Shared composable lambda instance
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var instance: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1579747623, false, CardListContent2.instance) as Function2<Composer, Int, Unit>
}
