/*
 * Exposes one shared composable lambda wrapping ThemeContentLambda.INSTANCE, cast to the
 * (Composer, Int) -> Unit function type.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ThemeHolder2 {
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1305804571, false, ThemeContentLambda.INSTANCE) as Function2<Composer, Int, Unit>
}
