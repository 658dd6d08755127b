/*
 * Holds two composable lambda instances as mutable static fields, each built once from a fixed key
 * and a lambda object, then cast to a (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons12 {
    @JvmField
    var lambda1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1384881827, false, TracedComposeLambda) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(2146763138, false, ComposeLambdaSingleton) as Function2<Composer, Int, Unit>
}
