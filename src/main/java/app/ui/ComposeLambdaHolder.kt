/*
 * Keeps one composable lambda built from ComposeContent.content in a mutable field that Java
 * callers see as a plain static field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposeLambdaHolder {
    @JvmField
    var content: (Composer, Int) -> Unit = composableLambdaInstance(1833373093, false, ComposeContent.content) as (Composer, Int) -> Unit
}
