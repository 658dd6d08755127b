/*
 * Holds one shared composable lambda that wraps SwapMenuRowContent.instance, exposed as a mutable
 * field typed as a Composer-and-flags function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableHolder7 {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -1333081318,
            false,
            SwapMenuRowContent.instance
    ) as Function2<Composer, Int, Unit>
}
