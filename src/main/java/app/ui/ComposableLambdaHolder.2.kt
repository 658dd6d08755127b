/*
 * Exposes one shared composable lambda built from ComposableContentLambda.INSTANCE and cast to the
 * (Composer, Int) -> Unit function type.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableLambdaHolder {
    @JvmField
    var content: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1678606021, false, ComposableContentLambda.INSTANCE) as Function2<Composer, Int, Unit>
}
