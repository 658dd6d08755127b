/*
 * Holds three composable lambdas: two that take a Modifier and one with no extra parameter.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object ComposableLambdas4 {
    /**
     * Each composableLambdaInstance call pairs a fixed integer key with its block, and false marks
     * the lambda as not tracked; the cast exposes the plain function type.
     */
    @JvmField
    var firstModifierContent: (Modifier, Composer, Int) -> Unit =
        composableLambdaInstance(-1207932098, false, FirstModifierContentLambda) as (Modifier, Composer, Int) -> Unit

    @JvmField
    var secondModifierContent: (Modifier, Composer, Int) -> Unit =
        composableLambdaInstance(902759261, false, SecondModifierContentLambda) as (Modifier, Composer, Int) -> Unit

    @JvmField
    var content: (Composer, Int) -> Unit =
        composableLambdaInstance(234531426, false, ContentLambda) as (Composer, Int) -> Unit
}
