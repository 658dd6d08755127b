/*
 * Keeps one shared composable lambda, created from SpacerComposable4 when the object initializes
 * and exposed as a JVM field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SingletonComposables {
    @JvmField
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1714241528, false, SpacerComposable4) as Function2<Composer, Int, Unit>
}
