/*
 * Keeps one composable lambda, built once with a fixed key and no tracking, that renders
 * WelfarePointCardContent.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder10 {
    val contentLambda = composableLambdaInstance(
        key = -2035474935,
        tracked = false,
        block = @Composable { WelfarePointCardContent() }
    )
}
