/*
 * Holds one composable lambda, created once from SingletonContentLambda.INSTANCE under a fixed
 * group key with tracking off, so every caller shares the same instance.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2

object ComposableSingletons {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(
        -1528063720,
        false,
        SingletonContentLambda.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
