/*
 * Groups three composable content lambdas in one object; the middle one is meant to run inside an
 * AnimatedVisibilityScope.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object ExpandAnimationSpecs {
    val titleLambda: @Composable () -> Unit = TracingComposableLambda

    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = BubbleContentLambda

    val buttonLambda: @Composable () -> Unit = ReserveContentLambda

}
