/*
 * Holds three composable lambdas, each built once by composableLambdaInstance around a body object
 * and cast to the shape its slot calls: Row content with a RowScope receiver, plain content, and
 * AnimatedVisibility content.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambda instances.
 */
object ComposableLambdas2 {
    val rowContentLambda: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1583887362, false, RowTextComposable) as Function3<RowScope, Composer, Int, Unit>

    val contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1392940014, false, AuthCompanyHintLambda) as Function2<Composer, Int, Unit>

    /**
     * The receiver here is AnimatedVisibilityScope, so only animated-visibility content slots can
     * take this lambda.
     */
    val animatedContentLambda: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(644852897, false, AnimatedDividerLambda) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
