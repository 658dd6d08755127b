package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holder for a cached composable lambda instance.
 */
object ComposableLambdas {
    @JvmField
    var arrangement: @Composable () -> Unit =
        composableLambdaInstance(809207227, false, ComposableLambdaSource) as @Composable () -> Unit
}
