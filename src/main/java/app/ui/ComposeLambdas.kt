/*
 * Wraps two composable bodies in lambda instances held as mutable fields on a singleton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas, created once and reused.
object ComposeLambdas {
    /**
     * Untracked instance around FullWidthContentComposable.INSTANCE.
     */
    @JvmField
    var firstLambda: @Composable () -> Unit =
        composableLambdaInstance(868360462, false, FullWidthContentComposable.INSTANCE) as @Composable () -> Unit

    /**
     * Untracked instance around PdsBottomSheetContent.
     */
    @JvmField
    var secondLambda: @Composable () -> Unit =
        composableLambdaInstance(941075062, false, PdsBottomSheetContent) as @Composable () -> Unit
}
