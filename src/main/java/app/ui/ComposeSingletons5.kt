/*
 * Holds one shared composable lambda, built once from ComposeSingletonContent.instance and cast to
 * a plain (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeSingletons5 {
    @Suppress("UNCHECKED_CAST")
    var lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        163501108,
        false,
        ComposeSingletonContent.instance
    ) as Function2<Composer, Int, Unit>
}
