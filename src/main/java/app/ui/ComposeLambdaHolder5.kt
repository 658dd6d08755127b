/*
 * Holds two composable lambdas, each created once at object initialization by
 * composableLambdaInstance from a fixed integer key and a content lambda, then cast to (Composer?,
 * Int) -> Unit.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdaHolder5 {
    val composableLambda1: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1117916067, false, OnlineMerchantContent) as Function2<Composer?, Int, Unit>
    val composableLambda2: Function2<Composer?, Int, Unit> = composableLambdaInstance(-1327815128, false, ComposableContentLambda.INSTANCE) as Function2<Composer?, Int, Unit>
}
