/*
 * Holds one shared composable lambda, built with a fixed key from ComposableLambdaContent.instance
 * and cast to a (Composer, Int) function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdaHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-299067476, false, ComposableLambdaContent.instance) as (Composer, Int) -> Unit
}
