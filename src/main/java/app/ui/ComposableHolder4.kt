/*
 * Holds one mutable, non-tracked composable lambda that wraps FillWidthComposable.instance.
 */
package app.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder4 {
    var composableContent = composableLambdaInstance(1942248366, false, FillWidthComposable.instance)
}
