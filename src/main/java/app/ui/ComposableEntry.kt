/*
 * A composable lambda that renders ThemedBackButton with EmptyUnitAction as its argument.
 */
package app.ui

import androidx.compose.runtime.Composable

val ComposableEntry: @Composable () -> Unit = {
    ThemedBackButton(EmptyUnitAction)
}
