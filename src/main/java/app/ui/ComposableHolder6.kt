/*
 * Holds one composable lambda instance that wraps ComposableHolder6Content; it is created once and
 * exposed to Java as a static field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableHolder6 {

    @JvmField
    val content: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-1871030480, false, ComposableHolder6Content.INSTANCE) as Function2<Composer, Int, Unit>

}
