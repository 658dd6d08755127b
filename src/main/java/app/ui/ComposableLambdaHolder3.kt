/*
 * Keeps one composable lambda instance wrapping ComposableLambdaHolder3Content.instance, cast to a
 * Compose function taking Composer and Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableLambdaHolder3 {
    var lambda = composableLambdaInstance(-588761656, false, ComposableLambdaHolder3Content.instance) as Function2<Composer, Int, Unit>
}
