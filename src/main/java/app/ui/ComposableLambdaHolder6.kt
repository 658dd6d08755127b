/*
 * Holds a single composable lambda, built once from ComposableContent when the object initializes,
 * so every caller shares that instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder6 {
    // 재사용되는 컴포저블 람다 인스턴스
    val composableContent: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            414829958,
            false,
            ComposableContent
        ) as Function2<Composer, Int, Unit>
}
